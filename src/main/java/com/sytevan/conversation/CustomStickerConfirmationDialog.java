/*
 * Dialog fragment that asks for confirmation before a custom sticker is used. onCreateDialog reads
 * the sticker id from the arguments, inflates the content view, and builds a dialog with a
 * positive and a negative button around it. onCreateView hands back the same inflated view, and
 * onDestroyView clears it. Once the view exists, onViewCreated launches a coroutine in the
 * fragment's lifecycle scope. That coroutine collects the view model's events.
 */
package com.sytevan.conversation;

import X.ArgsInitializer;
import X.Coroutines;
import X.DialogBuilder;
import X.DialogBuilders;
import X.DialogShortcuts;
import X.LazyFactory;
import X.LazyMode;
import X.LazyValue;
import X.LifecycleScope;
import X.OwnerShortcuts;
import X.StateInitializer;
import X.StickerHelper;
import X.ViewModelInitializer;
import X.ViewShortcuts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevan.R;

public final class CustomStickerConfirmationDialog extends Hilt_CustomStickerConfirmationDialog {
    /**
     * Shared between onCreateDialog, which inflates it, onCreateView, which returns it, and
     * onDestroyView, which clears it.
     */
    public View contentView;
    /** The sticker to send, taken from the arguments ("sticker_id") so it survives recreation. */
    public String stickerId;
    public StickerHelper stickerHelper;
    /**
     * Supplies the argument Bundle from which onCreateDialog reads "sticker_id".
     */
    public final LazyValue argsLazy = LazyFactory.create(new ArgsInitializer(this));
    public final LazyValue stateLazy = LazyFactory.create(LazyMode.NONE, new StateInitializer(this));
    public final LazyValue viewModel = LazyFactory.create(new ViewModelInitializer(this));

    @Override
    public View onCreateView(Bundle bundle, LayoutInflater inflater, ViewGroup group) {
        // Returns whatever onCreateDialog inflated, so this is null unless onCreateDialog has
        // already run for this view.
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Drops the reference to the old view; the next onCreateDialog inflates a new one.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        // The scope comes from the fragment itself, so the launched block is tied to the
        // fragment's lifecycle rather than to a view owner.
        LifecycleScope scope = OwnerShortcuts.getLifecycleScope(this);
        // Collects the view model's events while the dialog is at least started
        Coroutines.launch(null, new CustomStickerConfirmationDialog$onViewCreated$1(this, null), scope, null, 3);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Bundle.getString returns null when the key is absent, so stickerId is null if the
        // argument was not supplied.
        stickerId = ((Bundle) argsLazy.getValue()).getString("sticker_id");
        DialogBuilder builder = DialogBuilders.forFragment(this);
        contentView = ViewShortcuts.inflate(ViewShortcuts.getLayoutInflater(this), R.layout.APKTOOL_DUMMYVAL_0x7f0e0311);
        // The same view instance is given to the dialog and later returned from onCreateView.
        builder.setView(contentView);
        DialogBuilder.addPositiveButton(this, builder, 223, R.string.APKTOOL_DUMMYVAL_0x7f122591);
        DialogBuilder.addNegativeButton(this, builder, 224, R.string.APKTOOL_DUMMYVAL_0x7f12091a);
        return DialogShortcuts.createDialog(builder);
    }
}
