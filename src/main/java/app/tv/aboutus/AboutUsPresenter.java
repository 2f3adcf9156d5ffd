/*
 * Leanback presenter for about-us rows: onCreateViewHolder inflates the about_us_item layout into
 * a bare AboutUsViewHolder, while binding and unbinding only check their arguments, so each row
 * shows the layout exactly as inflated and the bound item is never read.
 */
package app.tv.aboutus;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.mibelia.tv.R;
import com.mibelia.tv.modules.main.MainActivity;

public final class AboutUsPresenter extends Presenter {

    /**
     * Set from the first parent passed to onCreateViewHolder and reused for every later inflation.
     */
    private Context context;

    public AboutUsPresenter(MainActivity activity) {
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (context == null) {
            context = parent.getContext();
        }
        // Passing false returns the item view itself, unattached, and leaves adding it to the row
        // container.
        final View view = LayoutInflater.from(context).inflate(R.layout.about_us_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(mContext).inflate(R\u2026t_us_item, parent, false)");
        return new AboutUsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(item, "item");
        final AboutUsViewHolder holder = (AboutUsViewHolder) viewHolder;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    public static final class AboutUsViewHolder extends Presenter.ViewHolder {

        public AboutUsViewHolder(View view) {
            super(view);
        }
    }
}
