package media.timeline;

/** An item of a {@link MediaTimeline}, handed to {@link MediaTimeline.Callback#onItemChanged}. */
public class TimelineItem {
}
