/*
 * Runs a subclass's execute work on its own thread and exposes clamped progress, a done flag,
 * elapsed time and a cancel flag that execute has to poll through isCancelled. Callers set the
 * owner, start the thread, then poll isDone and getProgress. A throwable from execute is caught
 * and stored rather than escaping the thread.
 */
package unnamed;

public abstract class BackgroundTask extends Thread {

	private volatile float progress = 0.0F;

	private volatile boolean done = false;

	private volatile boolean cancelled = false;

	private volatile Throwable error = null;

	private volatile InputField owner = null;

	private volatile long startTime = 0L;

	private volatile long endTime = 0L;

	public final void setProgress(float value) {

		// Clamped to 0..1: 1.5 stores 1 and -0.2 stores 0.
		progress = (value > 1F) ? 1F : ((value >= 0F) ? value : 0F);
	}

	public abstract void execute(InputField inputField);

	public final void cancel() {

		cancelled = true;
	}

	public final void setOwner(InputField owner) {
		this.owner = owner;
	}

	public final float getProgress() {
		return progress;
	}

	public final boolean isDone() {
		return done;
	}

	public final long getElapsed() {
		return startTime == 0L ? 0L : (endTime == 0L ? (System.currentTimeMillis() - startTime) : endTime - startTime);
	}

	protected final boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void run() {
		try {
			if (done) {
				throw new Exception("isSearchDone == true!");
			}

			startTime = System.currentTimeMillis();
			endTime = 0L;
			execute(owner);
			// Reached only when execute returns normally; the finally block still marks the task
			// done after an error.
			progress = 1F;
		}
		catch (Throwable error) {
			this.error = error;
			return;
		}
		finally {
			endTime = System.currentTimeMillis();
			done = true;
		}
	}
}
