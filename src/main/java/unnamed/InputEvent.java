/*
 * Mutable key or pointer event record, reused in place by the input queue.
 */
package unnamed;

public final class InputEvent {
  public int key;
  public int keyCode;
  public int gameAction;
  public int type;
  public long time;
  public int x;
  public int y;
  protected boolean released;
  protected boolean processed;
}
