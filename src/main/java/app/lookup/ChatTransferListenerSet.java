/*
 * Sends transfer events to every registered chat-transfer listener, walking the set through
 * Listeners.iterate on each call. Pause and resume write fixed status and phase codes into each
 * listener's view model. Errors go to the listener itself, and startTransfer builds one transfer
 * task per listener. The isDirect flag from ChatTransferStateBase decides which component supplies
 * the task's dependencies and which task class is made. Each task is stored on its view model and
 * then run on the calling thread, so listeners are served one after another.
 */
package app.lookup;

import com.sytevan.migration.transfer.ui.ChatTransferViewModel;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

public class ChatTransferListenerSet
        extends ListenerSetBase {
    public void notifyPaused() {
        Iterator iterator = Listeners.iterate(this);
        while (iterator.hasNext()) {
            ChatTransferViewModel m = ((ChatTransferListener) iterator.next()).viewModel;
            // Status 8 and phase 4 are written for every listener without checking the view
            // model's direct flag.
            m.statusHolder.setStatus(8);
            m.setPhase(4);
        }
    }
    
    public void notifyResumed() {
        Iterator iterator = Listeners.iterate(this);
        while (iterator.hasNext()) {
            ChatTransferViewModel m = ((ChatTransferListener) iterator.next()).viewModel;
            // On resume only indirect transfers get status 15; direct ones keep their current
            // status, and both get phase 5.
            if (!((ChatTransferStateBase) m).isDirect) {
                m.statusHolder.setStatus(15);
            }
            m.setPhase(5);
        }
    }
    
    /**
     * The code is passed to each listener's onError unchanged, and the view model is not touched
     * here.
     */
    public void notifyError(int s) {
        Iterator iterator = Listeners.iterate(this);
        while (iterator.hasNext()) {
            ((ChatTransferListener) iterator.next()).onError(s);
        }
    }
    
    public void startTransfer(InputStream inputStream, OutputStream outputStream) {
        Iterator iterator = Listeners.iterate(this);
        while (iterator.hasNext()) {
            ChatTransferViewModel m = ((ChatTransferListener) iterator.next()).viewModel;
            TransferTask task;
            // Direct transfers take store, network, media and crypto from the direct component and
            // its parent and build a MediaTransferTask. Indirect ones use the file store, retry,
            // database and executor and build a LegacyTransferTask with a new TransferCallback per
            // listener.
            if (((ChatTransferStateBase) m).isDirect) {
                ChatComponent chatComponent = m.directComponent.factory.component;
                ChatServices chatServices = Listeners.services(chatComponent);
                DateFormatter dateFormatter = ArgFormatter.dateFormatter(chatComponent);
                ChatComponentImpl comp = chatComponent.parent;
                ChatStore chatStore = (ChatStore) comp.chatStoreProvider.get();
                ChatNetwork chatNetwork = (ChatNetwork) comp.chatNetworkProvider.get();
                ChatMedia chatMedia = (ChatMedia) chatComponent.chatMediaProvider.get();
                ChatTransferListenerSet listeners = (ChatTransferListenerSet) comp.transferListenersProvider.get();
                ChatCrypto chatCrypto = (ChatCrypto) chatComponent.chatCryptoProvider.get();
                ChatSettings chatSettings = (ChatSettings) chatComponent.chatSettingsProvider.get();
                task = new MediaTransferTask(chatServices, ArgFormatter.clock(chatComponent), dateFormatter, chatSettings, chatMedia, chatCrypto, chatStore, listeners, chatNetwork, inputStream, outputStream);
            } else {
                ChatComponent chatComponent = m.indirectComponent.factory.component;
                ChatServices chatServices = Listeners.services(chatComponent);
                DateFormatter dateFormatter = ArgFormatter.dateFormatter(chatComponent);
                ChatFileStore chatFileStore = (ChatFileStore) chatComponent.chatFileStoreProvider.get();
                ChatComponentImpl comp = chatComponent.parent;
                ChatRetry chatRetry = (ChatRetry) comp.chatRetryProvider.get();
                ChatNetwork chatNetwork = (ChatNetwork) comp.chatNetworkProvider.get();
                ChatDatabase chatDatabase = (ChatDatabase) chatComponent.chatDatabaseProvider.get();
                ChatTransferListenerSet listeners = (ChatTransferListenerSet) comp.transferListenersProvider.get();
                TransferCallback transferCallback = new TransferCallback();
                ChatExecutor chatExecutor = (ChatExecutor) comp.chatExecutorProvider.get();
                ChatSettings chatSettings = (ChatSettings) chatComponent.chatSettingsProvider.get();
                task = new LegacyTransferTask(chatFileStore, chatServices, ArgFormatter.clock(chatComponent), dateFormatter, chatExecutor, chatDatabase, chatSettings, chatRetry, listeners, chatNetwork, transferCallback, inputStream, outputStream);
            }
            ((ChatTransferStateBase) m).transferTask = task;
            task.run();
        }
    }
}
