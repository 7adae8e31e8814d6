/*
 * Handles the result of a sticker-group fetch started by `StickerContentView.setSticker2GroupKey`.
 * Each callback other than `onSuccess` switches the owner view to its error state. A successful
 * response that contains stickers becomes the view's group: it is saved in the background and
 * loaded into the adapter. A response with no data or no stickers shows the empty state.
 */
package app.sticker;

import android.content.Context;

import com.bralerix.model.Sticker2;
import com.bralerix.data.model.ResultData;
import com.bralerix.request.RequestManager;

import java.lang.ref.WeakReference;

public final class StickerRequestCallback extends RequestManager.RequestCallback<ResultData<Sticker2.Stickers>> {
    public final StickerContentView owner;

    public StickerRequestCallback(StickerContentView stickerContentView) {
        this.owner = stickerContentView;
    }

    @Override
    public final void onRequestError() {
        this.owner.showErrorState();
    }

    @Override
    public final void onEmptyResult() {
        this.owner.showErrorState();
    }

    @Override
    public final void onRequestFailed() {
        this.owner.showErrorState();
    }

    @Override
    public final void onRequestFinished() {
        this.owner.showErrorState();
    }

    @Override
    public final void onRequestTimeout() {
        this.owner.showErrorState();
    }

    @Override
    public final void onSuccess(ResultData<Sticker2.Stickers> resultData) {
        ResultData<Sticker2.Stickers> resultData2 = resultData;
        StickerContentView stickerContentView = this.owner;
        stickerContentView.hideProgressBar();
        // A null data object, a null sticker list and an empty list all lead to the empty state
        // below.
        if (!(resultData2.getData() == null || resultData2.getData().stickers == null || resultData2.getData().stickers.size() == 0)) {
            // Takes the group the response returns for argument 0.
            stickerContentView.stickerGroup = resultData2.getData().getTargetStickerGroup(0);
            Context applicationContext = stickerContentView.getContext().getApplicationContext();
            Sticker2.StickerGroup stickerGroup = stickerContentView.stickerGroup;
            StickerContentView.SaveGroupTask saveGroupTask = new StickerContentView.SaveGroupTask();
            saveGroupTask.group = stickerGroup;
            // Hands the task the application context, held weakly, rather than the view.
            saveGroupTask.contextRef = new WeakReference<>(applicationContext);
            saveGroupTask.execute(new Void[0]);
            stickerContentView.hideProgressBar();
            stickerContentView.getAdapter().group = stickerContentView.stickerGroup;
            // The adapter gets the group before its stickers, so items are bound with the new
            // group set.
            stickerContentView.getAdapter().setStickers(stickerContentView.stickerGroup.stickers);
            stickerContentView.reload();
            return;
        }
        stickerContentView.showEmptyState();
    }
}
