/*
 * Screen for editing a message that was already sent. It shows the original as a disabled bubble
 * above an input, and preloads that input with the message's text or caption and its mentions. The
 * edit goes out through a MessageEditor built from the message key in the launching intent.
 * onCreate reads factory, viewModelFactory, bubbleProvider and other fields that inject fills, so
 * inject must have run first. The WebPagePreviewViewModel is shared between the activity and the
 * MessageEditor. It is seeded from the message's existing preview and shown in
 * webPagePreviewContainer by showWebPagePreview. updateInputBackground keeps the input's shape in
 * step with the entry's expansion and the preview's visibility.
 */
package com.sytevan.conversation;

import X.ActivityComponent;
import X.ActivityInjection;
import X.ActivityTask;
import X.AppComponent;
import X.AppSubcomponent;
import X.BackgroundSetter;
import X.BubbleCallback;
import X.BubbleProvider;
import X.ChatManager;
import X.ChatMessage;
import X.ClickBinder;
import X.ColorResources;
import X.CommonShortcuts;
import X.ComponentShortcuts;
import X.ContextAvailableListener;
import X.DarkModeFlags;
import X.DialogShortcuts;
import X.Dispatcher;
import X.DocumentMessage;
import X.EditorComponents;
import X.EmojiAutoCompleter;
import X.EmojiPopup;
import X.EmojiPopupController;
import X.EmojiSettings;
import X.EmojiSpans;
import X.EntryWatcher;
import X.ExecutorWrappers;
import X.FeatureFlags;
import X.GroupJid;
import X.HandlerShortcuts;
import X.ImageButtons;
import X.ImageMessage;
import X.InjectableActivity;
import X.InjectionShortcuts;
import X.IntentMessageKeys;
import X.JidConversions;
import X.KeyboardCallback;
import X.KeyboardListener;
import X.LayoutChangeCallback;
import X.LayoutShortcuts;
import X.LinkPreviewData;
import X.LiveDataObservers;
import X.MarginSetter;
import X.MediaMessage;
import X.MediaProvider;
import X.MentionSelectionCallback;
import X.MentionsCache;
import X.MessageEditLogger;
import X.MessageEditNotifier;
import X.MessageEditor;
import X.MessageEditorFactory;
import X.MessageKey;
import X.MessageRepository;
import X.MessageSender;
import X.MessageStore;
import X.NavigationClickListener;
import X.OwnerShortcuts;
import X.PreviewCallback;
import X.PreviewController;
import X.RichTextMessage;
import X.SettingsShortcuts;
import X.StatusBarColors;
import X.TextMessage;
import X.ThemeColors;
import X.UiFlags;
import X.VideoMessage;
import X.ViewLookup;
import X.ViewModelFactory;
import X.ViewModelProviderFactory;
import X.ViewModelShortcuts;
import X.ViewShortcuts;
import X.WebPagePreview;
import X.WebPagePreviewViewModel;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.sytevan.KeyboardPopupLayout;
import com.sytevan.R;
import com.sytevan.WaImageButton;
import com.sytevan.emoji.search.EmojiSearchContainer;
import com.sytevan.emoji.search.EmojiSearchProvider;
import com.sytevan.mentions.MentionableEntry;

public class EditMessageActivity extends InjectableActivity {
    public View footerContainer;
    /**
     * Main-thread handler, created in the no-arg constructor and passed to the view-model provider
     * factory in onCreate.
     */
    public Handler handler;
    public View inputLayout;
    public KeyboardPopupLayout conversationLayout;
    public MentionableEntry entry;
    public MentionsCache mentionsCache;
    public ScrollView messageBubbleContainer;
    public EmojiSettings emojiSettings;
    public EmojiPopupController emojiPopupController;
    public EmojiSearchProvider emojiSearchProvider;
    public EmojiAutoCompleter emojiAutoCompleter;
    public WaImageButton sendButton;
    /**
     * Set from DarkModeFlags in onCreate and passed to EmojiSpans on every refresh.
     */
    public boolean useDarkMode = false;
    public BubbleProvider bubbleProvider;
    public MessageEditor messageEditor;
    public KeyboardListener keyboardListener;
    /**
     * Guards inject so the injected fields are assigned only once.
     */
    public boolean injected = false;
    /**
     * Assigned in onCreate after the entry is filled; updateInputBackground reads its visibility
     * whenever the entry is not expanded, so it must be assigned by then.
     */
    public ViewGroup webPagePreviewContainer;
    public WebPagePreviewViewModel webPagePreviewViewModel;
    /**
     * Created on the first showWebPagePreview that does not take the reload path, then reused.
     */
    public PreviewController previewController;
    public MessageEditorFactory factory;
    public ViewModelFactory viewModelFactory;
    public MessageStore messageStore;
    public MediaProvider mediaProvider;

    public EditMessageActivity() {
        // The int constructor registers the context-available listener; this one adds the main
        // handler and the keyboard callback on top.
        this(0);
        this.handler = HandlerShortcuts.newMainHandler();
        this.keyboardListener = new KeyboardCallback(this, 2);
    }

    public EditMessageActivity(int i) {
        ContextAvailableListener.register(this, 81);
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent component = ActivityInjection.getActivityComponent(this);
            AppComponent appComponent = component.appComponent;
            ActivityInjection.injectCoreFields(appComponent, this);
            AppSubcomponent subcomponent = appComponent.subcomponent;
            ActivityInjection.injectBaseFields(appComponent, subcomponent, this, ActivityInjection.createSharedState(appComponent, subcomponent, this));
            this.factory = (MessageEditorFactory) component.messageEditorFactoryProvider.get();
            this.viewModelFactory = (ViewModelFactory) component.viewModelFactoryProvider.get();
            this.emojiSettings = SettingsShortcuts.getEmojiSettings(appComponent);
            this.messageStore = ComponentShortcuts.getMessageStore(appComponent);
            this.emojiSearchProvider = InjectionShortcuts.getEmojiSearchProvider(subcomponent);
            this.emojiPopupController = ComponentShortcuts.getEmojiPopupController(subcomponent);
            this.mentionsCache = AppComponent.getMentionsCache(appComponent);
            this.mediaProvider = DialogShortcuts.getMediaProvider(subcomponent);
            this.bubbleProvider = (BubbleProvider) component.bubbleProviderProvider.get();
        }
    }

    public final void refreshEmojiSpans() {
        // Re-applies emoji spans to the entry's current text, measured with the entry's own paint
        // and drawn with the dark-mode flag read in onCreate.
        EmojiSpans.apply(this, this.entry.getText(), this.entry.getPaint(), this.systemServices, this.emojiLoader, this.mentionsCache, R.color.APKTOOL_DUMMYVAL_0x7f060a41, this.useDarkMode);
    }

    public final void showWebPagePreview() {
        WebPagePreviewViewModel viewModel = this.webPagePreviewViewModel;
        // A preview that failed is reloaded for the current URL instead of being shown; the
        // container's visibility is left unchanged on this path.
        if (viewModel.preview != null && viewModel.preview.error != null) {
            viewModel.reload(viewModel.currentUrl);
            return;
        }
        if (this.previewController == null) {
            // Built once; its view is added to the container only here, so repeated calls do not
            // stack preview views.
            PreviewController controller = new PreviewController(this, this.globalUi, new PreviewCallback(this, 0), viewModel, this.workerExecutor, false, false);
            this.previewController = controller;
            this.webPagePreviewContainer.addView(controller.previewView);
        }
        this.webPagePreviewContainer.setVisibility(View.VISIBLE);
        // Must follow setVisibility, because updateInputBackground picks its drawable from the
        // container's visibility.
        updateInputBackground();
        WebPagePreview preview = this.webPagePreviewViewModel.preview;
        if (preview != null) {
            // With no preview yet, the controller's view is left unbound until a later call.
            this.previewController.previewView.bind(preview, null, false, this.previewController.displayMode);
        }
    }

    /**
     * An expanded entry takes precedence over a visible preview: expanded with the preview showing
     * gives ib_new_expanded_bottom, collapsed with the preview showing gives ib_new_expanded, and
     * neither gives ib_new_round.
     */
    public final void updateInputBackground() {
        int background = R.drawable.ib_new_round;
        if (this.entry.isExpanded) {
            background = R.drawable.ib_new_expanded_bottom;
        } else if (this.webPagePreviewContainer.getVisibility() == View.VISIBLE) {
            background = R.drawable.ib_new_expanded;
        }
        // The drawable is resolved through localeManager before being set on inputLayout.
        BackgroundSetter.apply(ComponentShortcuts.getLocalizedDrawable(this, this.localeManager, background), this.inputLayout);
    }

    @Override // android.app.Activity
    public void finish() {
        // The footer is hidden and the entry's popups are closed before the activity finishes, so
        // none of them remain while it closes.
        this.footerContainer.setVisibility(View.GONE);
        this.entry.hidePopups();
        super.finish();
        // No enter animation for the screen below and a custom exit animation for this one, the
        // reverse of the pair set in onCreate.
        overridePendingTransition(0, R.anim.APKTOOL_DUMMYVAL_0x7f010032);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e0366);
        ViewShortcuts.applyBarColor(getResources(), CommonShortcuts.getDecorView(this), R.color.APKTOOL_DUMMYVAL_0x7f060d2f);
        Toolbar toolbar = ActivityInjection.getToolbar(this);
        toolbar.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f120a97);
        toolbar.setTitleTextColor(ColorResources.getColor(this, R.color.APKTOOL_DUMMYVAL_0x7f060dd2));
        // One color serves both the toolbar and the status bar: the alternate color when the UI
        // flag is set, otherwise the theme attribute with a fallback color.
        int toolbarColor = ColorResources.getColor(this, UiFlags.useAlternateToolbarColor ? R.color.APKTOOL_DUMMYVAL_0x7f060d0a : ThemeColors.resolveColorRes(this, R.attr.APKTOOL_DUMMYVAL_0x7f040701, R.color.APKTOOL_DUMMYVAL_0x7f060a06));
        toolbar.setBackgroundColor(toolbarColor);
        InjectionShortcuts.setNavigationIcon(this, toolbar, this.localeManager, R.drawable.ic_back);
        toolbar.setNavigationContentDescription(R.string.APKTOOL_DUMMYVAL_0x7f1201e2);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 22));
        StatusBarColors.apply(getWindow(), toolbarColor, true);
        // Enter animation only; finish supplies the matching exit animation.
        overridePendingTransition(R.anim.APKTOOL_DUMMYVAL_0x7f010031, 0);
        // Obtained through a provider built from the main handler and viewModelFactory, so the
        // activity and MessageEditor work on the same instance.
        this.webPagePreviewViewModel = (WebPagePreviewViewModel) ViewModelShortcuts.getProvider(new ViewModelProviderFactory(this.handler, this.viewModelFactory, null, 2), this).get(WebPagePreviewViewModel.class);
        // Identifies which stored message is being edited; MessageEditor loads it and exposes it
        // as message.
        MessageKey messageKey = IntentMessageKeys.fromIntent(getIntent());
        EditorComponents components = this.factory.components;
        AppComponent appComponent = components.appComponent;
        MessageSender messageSender = AppComponent.getMessageSender(appComponent);
        FeatureFlags featureFlags = AppComponent.getFeatureFlags(appComponent);
        MessageEditNotifier editNotifier = DialogShortcuts.getMessageEditNotifier(appComponent);
        MessageRepository messageRepository = AppComponent.getMessageRepository(appComponent);
        ChatManager chatManager = ComponentShortcuts.getChatManager(appComponent);
        MessageEditLogger editLogger = AppComponent.getMessageEditLogger(appComponent);
        Dispatcher dispatcher = components.coroutineComponent.getDispatcher();
        // The editor receives the preview view model so the link preview state is part of the edit
        // it sends.
        this.messageEditor = new MessageEditor(messageRepository, chatManager, dispatcher, this.webPagePreviewViewModel, messageSender, featureFlags, editNotifier, messageKey, editLogger);
        // Edit results and edit errors are observed separately, bound to this activity's
        // lifecycle.
        LiveDataObservers.observe(this, this.messageEditor.editResult, 225);
        LiveDataObservers.observe(this, this.messageEditor.editError, 226);
        this.conversationLayout = (KeyboardPopupLayout) findViewById(R.id.conversation_layout);
        this.entry = (MentionableEntry) findViewById(R.id.entry);
        // Keeps the keyboard from switching to a fullscreen editor
        this.entry.setImeOptions(this.entry.getImeOptions() | EditorInfo.IME_FLAG_NO_FULLSCREEN);
        this.useDarkMode = DarkModeFlags.isEnabled(this.featureFlags);
        this.footerContainer = findViewById(R.id.footer_container);
        // The footer starts fully transparent; nothing in onCreate raises its alpha.
        this.footerContainer.setAlpha(0.0f);
        this.conversationLayout.addOnLayoutChangeListener(new LayoutChangeCallback(CommonShortcuts.getConfiguration(this), 4, this));
        this.inputLayout = findViewById(R.id.input_layout);
        // The attach button is hidden in this input row.
        ComponentShortcuts.hideChild(this.inputLayout, R.id.input_attach_button);
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.APKTOOL_DUMMYVAL_0x7f070c04);
        FrameLayout.LayoutParams layoutParams = LayoutShortcuts.getFrameLayoutParams(this.inputLayout);
        // Keeps the layout's current left margin and passes the dimension as the other horizontal
        // margin.
        MarginSetter.setHorizontalMargins(this.inputLayout, layoutParams.leftMargin, dimensionPixelOffset);
        ChatMessage message = this.messageEditor.message;
        // The bubble renders the message being edited, using the support fragment manager and a
        // wrapped worker executor.
        View bubbleView = this.bubbleProvider.create(getSupportFragmentManager(), ExecutorWrappers.wrap(this.workerExecutor)).createView(this, new BubbleCallback(this), message);
        // Disabled so the bubble is display-only here.
        bubbleView.setEnabled(false);
        this.messageBubbleContainer = (ScrollView) findViewById(R.id.message_bubble_container);
        this.messageBubbleContainer.addView(bubbleView);
        // Runs the posted task half a second after the bubble is added to its container.
        this.messageBubbleContainer.postDelayed(new ActivityTask(this, 42), 500);
        ImageButton imageButton = (ImageButton) findViewById(R.id.emoji_picker_btn);
        EmojiPopup emojiPopup = new EmojiPopup(this, imageButton, this.environment, this.conversationLayout, this.entry, this.systemServices, this.preferences, this.localeManager, this.emojiPopupController, this.emojiSettings, this.emojiLoader, this.emojiSearchProvider, this.featureFlags, this.mentionsCache, this.inputTools);
        // The keyboard listener made in the constructor is attached to the emoji popup.
        emojiPopup.addKeyboardListener(this.keyboardListener);
        EmojiSearchContainer searchContainer = (EmojiSearchContainer) ViewLookup.requireViewById(this.conversationLayout, R.id.emoji_search_container);
        this.emojiAutoCompleter = new EmojiAutoCompleter(this, this.localeManager, emojiPopup, this.emojiSettings, this.emojiLoader, searchContainer, this.mentionsCache);
        EmojiAutoCompleter.attach(this.emojiAutoCompleter, this, 1);
        // The keyboard opens as the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Mentions are set up only when the entry allows them for the chat's group jid.
        GroupJid groupJid = JidConversions.toGroupJid(this.messageEditor.message.key.remoteJid);
        if (this.entry.canShowMentions(groupJid)) {
            ViewGroup mentionAttach = OwnerShortcuts.findViewGroup(this, R.id.mention_attach);
            this.entry.mentionListener = new MentionSelectionCallback(this, 0);
            this.entry.setupMentions(mentionAttach, groupJid, false, false, true, false);
            // Gives the entry the input row and the keyboard-aware layout, which the mention setup
            // uses for placement.
            this.entry.inputContainer = this.inputLayout;
            this.entry.keyboardPopupLayout = this.conversationLayout;
        }
        ChatMessage editedMessage = this.messageEditor.message;
        int hint = R.string.APKTOOL_DUMMYVAL_0x7f1226e5;
        // Captioned messages get a different hint from plain text.
        if (MessageKey.hasCaption(editedMessage)) {
            hint = R.string.APKTOOL_DUMMYVAL_0x7f1207c3;
        }
        this.entry.setHint(getString(hint));
        // Text messages edit their text, captioned media edits the caption
        String text = editedMessage instanceof TextMessage ? editedMessage.getText()
                : !(editedMessage instanceof ImageMessage) && !(editedMessage instanceof VideoMessage) && !(editedMessage instanceof DocumentMessage)
                ? editedMessage instanceof RichTextMessage ? ((RichTextMessage) editedMessage).body : null
                : ((MediaMessage) editedMessage).getCaption();
        // Any message type outside the four handled above yields null text, passed along with the
        // mentioned jids.
        this.entry.setMentionableText(text, editedMessage.mentionedJids);
        // Puts the cursor after the preloaded text.
        this.entry.setSelection(this.entry.length());
        // Runs after the text is set so the spans cover the loaded content.
        refreshEmojiSpans();
        this.entry.refreshMentions(false);
        this.webPagePreviewContainer = OwnerShortcuts.findViewGroup(this, R.id.web_page_preview_container);
        // Preview state changes are observed from here on, bound to this activity.
        LiveDataObservers.observe(this, this.webPagePreviewViewModel.previewState, 227);
        WebPagePreview webPagePreview = this.messageEditor.webPagePreview;
        // A saved preview, if any, is restored into the shared view model before anything is
        // shown.
        if (webPagePreview != null) {
            WebPagePreviewViewModel viewModel = this.webPagePreviewViewModel;
            String url = webPagePreview.url;
            viewModel.setUrl(url);
            viewModel.setPreview(webPagePreview);
            LinkPreviewData linkPreview = this.messageEditor.message.linkPreview;
            // Stored link data is reused only if setUrl left the same URL current; the view
            // model's state is then set to 4 and, when keepExisting is set, the stored data
            // replaces its link preview.
            if (linkPreview != null && url.equals(viewModel.currentUrl)) {
                viewModel.state = 4;
                if (viewModel.keepExisting) {
                    viewModel.linkPreview = linkPreview;
                }
            }
            // The view model decides whether the restored preview is actually displayed.
            if (viewModel.shouldShowPreview()) {
                showWebPagePreview();
            }
        }
        this.sendButton = (WaImageButton) findViewById(R.id.send);
        ImageButtons.setIcon(this, this.sendButton, R.drawable.ic_fab_check);
        // When the UI flag is set, the check icon is centered and evenly padded by the same
        // dimension on all four sides.
        if (UiFlags.padSendButton) {
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070e65);
            this.sendButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.sendButton.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        }
        ClickBinder.bind(this.sendButton, this, 18);
        // Attached last, after the entry's text, mentions and spans are in place.
        EntryWatcher.attach(this.entry, this, 5);
    }
}
