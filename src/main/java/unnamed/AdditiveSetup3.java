package unnamed;

/**
 * A width and height pair, such as one of the logo sizes.
 */
public final class AdditiveSetup3 {
	public int	width;
	public int	height;

	public AdditiveSetup3() {
	}

	public AdditiveSetup3(int width_, int height_) {
		width = width_;
		height = height_;
	}

	/**
	 * True when both sides are at most the given ones.
	 */
	public final boolean fits(int w, int h) {
		return width <= w && height <= h;
	}
}
