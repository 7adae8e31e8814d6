package ads.bridge;

/**
 * Runs the owner's task.
 */
public final class TeardownTask extends BaseTask2 {
    public final TaskOwner2 owner;

    public TeardownTask(TaskOwner2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((Task2) owner.task).execute();
    }
}
