/*
 * Checks that Workarounds.parseLong ignores spaces inside a number and keeps a leading minus, and
 * that it throws NumberFormatException for letters or a lone sign.
 */
package org.pelbelix.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class WorkaroundsTest {

	@Test
	public void parsesDecimalsIgnoringSpacesAndRefusesOtherText() {
		assertEquals(12L, Workarounds.parseLong("1 2"));
		assertEquals(-42L, Workarounds.parseLong("-42"));
		String[] bad = { "4x2", " - " };
		for (int i = 0; i < bad.length; i++) {
			try {
				Workarounds.parseLong(bad[i]);
				fail(bad[i]);
			} catch (NumberFormatException expected) {
			}
		}
	}
}
