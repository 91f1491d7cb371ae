/*
 * Returns the launch scope held by a sticker view model.
 */
package app.lookup;

import X.StickerViewModel;

public class ViewModelScopes {
    public static LaunchScope viewModelScope(StickerViewModel viewModel) {
        return viewModel.scope;
    }
}
