/*
 * Case-insensitive substring search over a list of VideoEntry. search walks the list in order, and
 * addIfMatches appends each entry whose title or description contains the query.
 */
package qualatra.videos;

import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoFilter {



    protected NegativeArraySizeException sizeError;

    private final List<VideoEntry> videos;

    private BufferOverflowException overflowError;

    public VideoFilter(List<VideoEntry> videos) {
        // Keeps the caller's list itself, so later changes to that list show up in later searches.
        this.videos = videos;
    }

    private ShortBuffer loadShortBuffer() {
        return null;
    }

    /**
     * The title is checked first, and a match returns at once, so a video matching in both title
     * and desc is added only once. A null title falls through to desc, and a null desc rejects the
     * video. For example, the query "Graph" matches the title "Plot a graph". Locale.US keeps the
     * lowercasing the same on any device locale.
     */
    private void addIfMatches(VideoEntry video, String suffix, List<VideoEntry> filtered) {
		if (video.getTitle() != null && video.getTitle().toLowerCase(Locale.US)
        .contains(suffix.toLowerCase(Locale.US))) {
            filtered.add(video);
            return;
        }
        if (video.getDesc() == null) {
            return;
        }
        if (video.getDesc().toLowerCase(Locale.US)
                .contains(suffix.toLowerCase(Locale.US)) == false) {
            return;
        }
        filtered.add(video);
    }

    public List<VideoEntry> search(String suffix) {
        // A new list is built on each call, and the stored list is only read.
        final List<VideoEntry> filtered = new ArrayList<VideoEntry>();
        for (VideoEntry video : this.videos) {
            addIfMatches(video, suffix, filtered);
        }
        return filtered;
    }

}
