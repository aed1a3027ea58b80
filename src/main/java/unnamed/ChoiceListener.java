/*
 * Receives the integer codes of completed CommandBar soft-key actions.
 */
package unnamed;

public interface ChoiceListener {
    void onOptionChosen(int index);

    void onValueChanged(int newValue);

    void onItemConfirmed(int tag);
}
