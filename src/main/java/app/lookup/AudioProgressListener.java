/*
 * Shows a playback position as a formatted duration on the audio widget owned by a target object.
 * The constructor pairs an untyped target with an integer kind, and onPositionChanged casts the
 * target according to that kind. The two must match, or the cast throws ClassCastException. Each
 * branch formats the position with DurationFormatter and that target's locale.
 */
package app.lookup;

import com.sytevan.conversation.ui.AudioPlayerMetadataView;

public class AudioProgressListener implements PlaybackPositionListener {
    /**
     * Selects the cast: 0 is a ConversationAudioRow, 1 an AudioPreviewController, 2 an
     * AudioPlayerContainer, and any other value an AudioPlayerPanel.
     */
    public final int kind;
    /**
     * Not final, so a reassignment must stay consistent with kind.
     */
    public Object target;

    public AudioProgressListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPositionChanged(final int position) {
        AppLocale locale;
        AudioPlayerMetadataView audioPlayerMetadataView;
        switch (this.kind) {
            // This branch only collects the view and locale; the call after the switch uses them,
            // while every numbered case returns early.
            default: {
                final AudioPlayerPanel panel = (AudioPlayerPanel) this.target;
                audioPlayerMetadataView = panel.metadataView;
                locale = panel.appLocale;
                break;
            }
            case 2: {
                final AudioPlayerContainer container = (AudioPlayerContainer) this.target;
                AudioPlayerMetadataView containerView;
                // The metadata view is set where the container is made, before it registers; an
                // update without it throws instead of failing with a NullPointerException.
                if ((containerView = container.audioPlayerMetadataView) == null) {
                    throw CommonUtils.uninitialized("audioPlayerMetadataView");
                }
                containerView.setDescription(DurationFormatter.format(container.getWhatsAppLocale(), position));
                return;
            }
            case 1: {
                final AudioPreviewController controller = (AudioPreviewController) this.target;
                controller.durationView.setDuration(DurationFormatter.format(controller.appLocale, position));
                return;
            }
            case 0: {
                final ConversationAudioRow row = (ConversationAudioRow) this.target;
                row.setDuration(DurationFormatter.format(row.appLocale, position));
                return;
            }
        }
        audioPlayerMetadataView.setDescription(DurationFormatter.format(locale, position));
    }
}
