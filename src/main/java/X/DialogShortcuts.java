package X;

public class DialogShortcuts {
    public static MediaProvider getMediaProvider(AppSubcomponent subcomponent) {
        return subcomponent.mediaProvider;
    }

    public static MessageEditNotifier getMessageEditNotifier(AppComponent component) {
        return component.messageEditNotifier;
    }
}
