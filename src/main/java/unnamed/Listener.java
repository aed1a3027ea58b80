/*
 * Lets a parent react when one of its child elements changes.
 */
package unnamed;

/**
 * Told when an element it listens to changes, such as a scroller that moved.
 */
public interface Listener {

	void onChildChanged(Element child);
}
