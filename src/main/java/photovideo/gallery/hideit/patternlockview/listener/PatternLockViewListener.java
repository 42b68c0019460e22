package photovideo.gallery.hideit.patternlockview.listener;

import java.util.List;

import photovideo.gallery.hideit.patternlockview.PatternLockView;

/**
 * Told by {@link PatternLockView} about the pattern being drawn.
 */
public interface PatternLockViewListener {

    /** The first dot of a new pattern was reached. */
    void onStarted();

    /** A dot joined the pattern; the list holds the dots so far. */
    void onProgress(List<PatternLockView.Dot> progressPattern);

    /** The finger was lifted; the list holds the drawn dots in order. */
    void onComplete(List<PatternLockView.Dot> pattern);

    /** The pattern was cleared. */
    void onCleared();
}
