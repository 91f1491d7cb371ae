package X;

import android.app.Fragment;

import com.sytevan.App;

import java.util.function.Supplier;

/**
 * The sticker dialog's view model, sending through the app's message sender.
 */
public class ViewModelInitializer implements Supplier<Object> {
    private final Fragment fragment;

    public ViewModelInitializer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return new StickerConfirmationViewModel(((App) fragment.getActivity().getApplication()).component.messageSender);
    }
}
