package ads.bridge;

public interface Task2 {
    void execute();
}
