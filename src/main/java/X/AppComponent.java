/*
 * Builds every shared service and in-memory store once, as field initializers, and hands them out
 * through public fields and a few static getters. Stores are passed into the services built from
 * them. So the repository reads this component's own message store, and the contact manager and
 * each broadcast checker read its own contact store.
 */
package X;

import java.util.function.Supplier;

import app.lookup.AudioMessagePlayer;
import app.lookup.ParticipantStore;

/**
 * The app's graph, built once at start: the in-memory stores and the services that screens take.
 */
public class AppComponent {
    public final AppSubcomponent subcomponent = new AppSubcomponent();
    /**
     * Field initializers run top to bottom, so the stores must stay above messageRepository and
     * contactManager; moved below them, those constructors would receive null.
     */
    public final MessageStore messageStore = new MessageStore();
    public final MessageRepository messageRepository = new MessageRepository(messageStore);
    public final MessageSender messageSender = new MessageSender();
    public final FeatureFlags featureFlags = new FeatureFlags();
    public final ChatManager chatManager = new ChatManager();
    public final MessageEditNotifier messageEditNotifier = new MessageEditNotifier();
    public final MessageEditLogger messageEditLogger = new MessageEditLogger();
    public final MentionsCache mentionsCache = new MentionsCache();
    public final EmojiSettings emojiSettings = new EmojiSettings();
    public final EmojiLoader emojiLoader = new EmojiLoader();
    public final SystemServices systemServices = new SystemServices();
    public final GlobalUi globalUi = new GlobalUi();
    public final AppEnvironment environment = new AppEnvironment();
    public final AppPreferences preferences = new AppPreferences();
    public final WorkerExecutor workerExecutor = new WorkerExecutor();
    public final StickerHelper stickerHelper = new StickerHelper();
    public final ContactStore contactStore = new ContactStore();
    public final ContactManager contactManager = new ContactManager(contactStore);
    public final NameFormatter nameFormatter = new NameFormatter();
    public final AbProps abProps = new AbProps();
    public final PlatformStore platformStore = new PlatformStore();
    public final ParticipantStore participantStore = new ParticipantStore();
    public final AudioMessagePlayer audioMessagePlayer = new AudioMessagePlayer();
    /**
     * Each get() builds a new BroadcastChecker over this component's contact store.
     */
    public final Supplier<Object> broadcastCheckerProvider = () -> new BroadcastChecker(contactStore);

    /**
     * The static getters take the component as an argument and return its field unchanged.
     */
    public static MentionsCache getMentionsCache(AppComponent component) {
        return component.mentionsCache;
    }

    public static MessageSender getMessageSender(AppComponent component) {
        return component.messageSender;
    }

    public static FeatureFlags getFeatureFlags(AppComponent component) {
        return component.featureFlags;
    }

    public static MessageRepository getMessageRepository(AppComponent component) {
        return component.messageRepository;
    }

    public static MessageEditLogger getMessageEditLogger(AppComponent component) {
        return component.messageEditLogger;
    }
}
