package media.timeline;

/** A timeline of media items whose listeners hear when the current item changes. */
public interface MediaTimeline {

    /** Hears the timeline move to another item. */
    interface Callback {
        void onItemChanged(TimelineItem item);
    }
}
