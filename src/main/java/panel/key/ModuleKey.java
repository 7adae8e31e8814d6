package panel.key;

/**
 * The keyboard's panels. layerIndex picks the layer of the input view that shows the panel (0
 * board, 1 secondary, 2 extra, 3 popup, 4 float, 5 back), and panelClass names the PanelPlugin
 * that the layer creates for it, or is null where the tree has no such panel. The class is loaded
 * by name when the panel is first shown.
 */
public enum ModuleKey {
    BOARD_INPUT(0, "app.keyboard.board.KeyboardBoardModule"),
    BOARD_MENU(0, "app.keyboard.board.BoardMenuModule"),
    BOARD_EMOJI(0, "app.keyboard.board.BoardEmojiModule"),
    BOARD_LAYOUT(0, "app.keyboard.board.BoardLayoutModule"),
    BOARD_LANGUAGE(0, "app.keyboard.board.LanguageModule"),
    BOARD_CLIPBOARD(0, "app.keyboard.board.ClipboardModule"),
    BOARD_ZALLERIO(0, "lanberen.BoardZalleRioModule"),
    BOARD_NEWTHEME(0, "app.theme.adapter.BoardNewThemeModule"),
    SEARCH_BOARD(2, "com.bralerix.giphy.keyboard.search.GiphySearchPanel"),
    PELLEVEX_SEARCH(1, "com.bralerix.pellevex.keyboard.module.search.PellevexSearchPage"),
    EXTRA_AI_LOVE_BAR(2, "tortetro.SolreRaView"),
    EXTRA_AI_LOVE_EDIT(2, "tortetro.ExtraSolreRaEditModule"),
    EXTRA_CLIPBOARD(2, "app.keyboard.board.ClipboardModule"),
    EXTRA_RESOURCE_BANNER(2, null),
    EXTRA_GIPHY_SEARCH(2, "com.bralerix.giphy.keyboard.search.GiphySearchPanel"),
    POPUP_POLICY(3, "app.popup.PrivacyPopup"),
    POPUP_PASTE_EXTRACTED(3, "app.popup.PastePopup"),
    BACK_AI_LOVE(5, "tortetro.BackSolreRaModule");

    public final int layerIndex;
    public final String panelClass;

    ModuleKey(int layerIndex, String panelClass) {
        this.layerIndex = layerIndex;
        this.panelClass = panelClass;
    }
}
