/*
 * Abstract data-binding base for a screen of seven link rows and a toolbar: each row is a
 * RelativeLayout with a ColoredImageView icon and a TextView label, all kept as public final
 * fields named by ordinal. The constructor hands the binding component, root and local field count
 * to ViewDataBinding, then stores the twenty-two views. Rows, texts and icons arrive interleaved
 * rather than grouped by row, so callers must pass arguments strictly in the declared order;
 * swapping two arguments of the same type still compiles but binds the wrong view to a field.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.theme_based_layouts.ColoredImageView;
import com.cynenix.mrshop.theme_based_layouts.StyleableToolbar;

/**
 * Base binding of the follow-us screen (activity_followus): seven link rows, each with an icon and
 * a label; ProfileBinding fills the views in this order.
 */
public abstract class ScreenBindingBase extends ViewDataBinding {
    public final RelativeLayout firstRow;
    public final TextView firstText;
    public final RelativeLayout fifthRow;
    public final TextView fifthText;
    /**
     * The icon fields run first, fifth, third, sixth, second, seventh, fourth, so their order does
     * not follow the rows.
     */
    public final ColoredImageView firstIcon;
    public final ColoredImageView fifthIcon;
    public final ColoredImageView thirdIcon;
    public final ColoredImageView sixthIcon;
    public final ColoredImageView secondIcon;
    public final ColoredImageView seventhIcon;
    public final ColoredImageView fourthIcon;
    public final TextView thirdText;
    public final RelativeLayout thirdRow;
    public final RelativeLayout sixthRow;
    public final TextView sixthText;
    /**
     * The toolbar sits between the sixth row's views and the second row's, not at either end of
     * the list.
     */
    public final StyleableToolbar toolbar;
    public final TextView secondText;
    public final RelativeLayout secondRow;
    public final RelativeLayout seventhRow;
    public final TextView seventhText;
    public final RelativeLayout fourthRow;
    public final TextView fourthText;

    protected ScreenBindingBase(BindingComponent bindingComponent, View root, int localFieldCount,
            RelativeLayout firstRow, TextView firstText, RelativeLayout fifthRow, TextView fifthText,
            ColoredImageView firstIcon, ColoredImageView fifthIcon, ColoredImageView thirdIcon,
            ColoredImageView sixthIcon, ColoredImageView secondIcon, ColoredImageView seventhIcon,
            ColoredImageView fourthIcon, TextView thirdText, RelativeLayout thirdRow, RelativeLayout sixthRow,
            TextView sixthText, StyleableToolbar toolbar, TextView secondText, RelativeLayout secondRow,
            RelativeLayout seventhRow, TextView seventhText, RelativeLayout fourthRow, TextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        // Each final field gets its argument once here and keeps that view for the binding's life.
        this.firstRow = firstRow;
        this.firstText = firstText;
        this.fifthRow = fifthRow;
        this.fifthText = fifthText;
        this.firstIcon = firstIcon;
        this.fifthIcon = fifthIcon;
        this.thirdIcon = thirdIcon;
        this.sixthIcon = sixthIcon;
        this.secondIcon = secondIcon;
        this.seventhIcon = seventhIcon;
        this.fourthIcon = fourthIcon;
        this.thirdText = thirdText;
        this.thirdRow = thirdRow;
        this.sixthRow = sixthRow;
        this.sixthText = sixthText;
        this.toolbar = toolbar;
        this.secondText = secondText;
        this.secondRow = secondRow;
        this.seventhRow = seventhRow;
        this.seventhText = seventhText;
        this.fourthRow = fourthRow;
        this.fourthText = fourthText;
    }
}
