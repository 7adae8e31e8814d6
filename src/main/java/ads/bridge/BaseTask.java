package ads.bridge;

public abstract class BaseTask extends BaseTask2
{
}
