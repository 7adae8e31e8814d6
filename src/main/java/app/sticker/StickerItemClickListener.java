/*
 * Handles list item clicks in two ways, picked by kind: kind 0 passes the payload as a ListItem to
 * a StickerResAdapter's listener, and any other kind shares the payload text through the system
 * share chooser.
 */
package app.sticker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.list.ListItem;

import com.tradplus.ads.core.R;

import share.TextSharePanel;

public final class StickerItemClickListener implements View.OnClickListener
{
	public final int kind;
	public final RecyclerView.Adapter<?> target;
	public final Object payload;

	public StickerItemClickListener(final RecyclerView.Adapter<?> target, final Object payload, final int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onClick(final View view) {
		switch (kind) {
		case 0:
			((StickerResAdapter) target).listener.invoke((ListItem) payload);
			break;
		default:
			// kind, target and payload must agree: any kind other than 0 needs a
			// TextSharePanel.TextAdapter and a String payload, or these casts throw.
			final TextSharePanel outer = ((TextSharePanel.TextAdapter) target).outer;
			final String content = (String) payload;
			// A null or empty string does nothing.
			if (!TextUtils.isEmpty(content)) {
				try {
					final Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT, content);
					final Intent chooser = Intent.createChooser(intent, outer.context.getResources().getString(R.string.app_name));
					// NEW_TASK lets the chooser start from a context that is not an Activity.
					chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					outer.context.startActivity(chooser);
				} catch (final Exception e) {
					e.printStackTrace();
					final Context context = outer.context;
					Toast.makeText(context, context.getString(com.ikeyboard.theme.thunder.neon.wolf.R.string.text_share_failed), Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
	}
}
