/*
 * Lists languages and marks the selected one by comparing each language's id with selectedLanguage
 * at bind time. When a row reports a selection, onLanguageSelected stores the new id and redraws
 * every row so the mark moves. It then saves the chosen language's ISO code through
 * LanguageStorage and clears the stored update times for categories and products.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter implements LanguageItemViewModel.Listener {

    private final List<Language> languagesList;
    private final com.cynenix.mrshop.base.view.BaseActivity context;

    /**
     * Holds a language id, not a list position, and starts as the value passed to the constructor.
     */
    private int selectedLanguage;

    public LanguageAdapter(com.cynenix.mrshop.base.view.BaseActivity context, List<Language> languagesList, int selectedLanguage) {
        this.context = context;
        this.languagesList = languagesList;
        this.selectedLanguage = selectedLanguage;
    }

    @Override
    public int getItemCount() { return languagesList.size(); }

    public LanguageHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
        return new LanguageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { bindHolder((LanguageHolder) holder, position); }

    public void bindHolder(LanguageHolder holder, int position) {

        Language language = languagesList.get(position);

        if (language != null) {

            // Each bind builds a fresh view model and recomputes its selected flag from
            // selectedLanguage. After notifyDataSetChanged, only rows whose id matches the new
            // value show as selected.
            holder.getBinding().setViewModel(new LanguageItemViewModel(context, language, language.getIdLangText() == selectedLanguage, this));
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onLanguageSelected(int languageId) {

        selectedLanguage = languageId;
        notifyDataSetChanged();

        if (languagesList != null) {
            // The loop does not stop at the first match, so if two languages share the id, the ISO
            // code of the last one is kept. With no match, the stored code is left unchanged.
            for (Language language : languagesList) {
                if (language.getIdLangText() == languageId)
                    LanguageStorage.setIsoCode(context, language.getIsoCodeText());
            }
        }

        // reset the last update times of categories and products
        ProductsStorage.setLastCategoriesUpdateTime(context, 0L);
        // Both times are set to zero whether or not a matching language was found.
        ProductsStorage.setLastProductUpdateTime(context, 0L);
    }

    public class LanguageHolder extends RecyclerView.ViewHolder {

        private ViewModelBinding2 binding;

        public LanguageHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        public ViewModelBinding2 getBinding() { return binding; }
    }
}
