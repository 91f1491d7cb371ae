package X;

import com.sytevan.R;

/**
 * Edits one message: it reads the message once, and submit() stores and sends the new text with
 * the link preview the screen shows, then sets editResult, or sets editError for an empty text.
 */
public class MessageEditor {
    public final ObservableValue editResult = new ObservableValue();
    public final ObservableValue editError = new ObservableValue();
    public final ChatMessage message;
    public final WebPagePreview webPagePreview;
    private final Dispatcher dispatcher;
    private final MessageSender messageSender;
    private final WebPagePreviewViewModel previewViewModel;

    public MessageEditor(MessageRepository messageRepository, ChatManager chatManager, Dispatcher dispatcher,
                         WebPagePreviewViewModel previewViewModel, MessageSender messageSender, FeatureFlags featureFlags,
                         MessageEditNotifier editNotifier, MessageKey messageKey, MessageEditLogger editLogger) {
        this.dispatcher = dispatcher;
        this.messageSender = messageSender;
        this.previewViewModel = previewViewModel;
        // The key must name a stored message, because the next line dereferences it.
        this.message = messageRepository.getMessage(messageKey);
        LinkPreviewData stored = message.linkPreview;
        // Without a stored preview, webPagePreview stays null.
        this.webPagePreview = stored == null ? null : new WebPagePreview(stored.url, stored.title);
    }

    public void submit(String newText) {
        // The stored preview stays while it shows; a closed preview or a removed link drops it.
        LinkPreviewData preview = previewViewModel.shouldShowPreview() ? previewViewModel.linkPreview : null;
        // The preview choice is made on the caller's thread before dispatch; the rest runs
        // wherever the dispatcher runs it.
        dispatcher.dispatch(() -> {
            // Whitespace-only text counts as empty: the message is left as it was and only
            // editError is set.
            if (newText.trim().isEmpty()) {
                editError.setValue(R.string.edit_message_empty);
                return;
            }
            // Stores, then sends, then reports, so editResult observers get the message already
            // edited.
            message.applyEdit(newText);
            message.linkPreview = preview;
            messageSender.sendEdit(message, newText);
            editResult.setValue(message);
        });
    }
}
