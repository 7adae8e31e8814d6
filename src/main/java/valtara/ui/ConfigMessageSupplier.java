/*
 * Supplies one of three log messages chosen by kind: a fixed empty-config text, the text from
 * MessageProvider, or a fixed privacy-sheet parse failure text.
 */
package valtara.ui;

import ad.mraid.click.DownloadController;

import kotlin.jvm.functions.Function0;

/**
 *
 * 供应商
 */
public final class ConfigMessageSupplier implements Function0 {
    public final int kind;

    public ConfigMessageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return "AdConverter, checkConfig: config is empty";
            case 1:
                return messages.MessageProvider.message();
            // Every kind other than 0 or 1 lands here.
            default:
                {
                    int i = DownloadController.state;
                    return "Callback - can't parse privacy sheet";
                }
        }
    }
}
