/*
 * Backs one language row by exposing the language name and an observable selected flag. On
 * selection it reports the language id to the listener and then marks itself selected.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.cynenix.mrshop.base.view.BaseActivity;

public class LanguageItemViewModel {
    private final BaseActivity context;
    private final Listener listener;
    private final Language language;
    public ObservableBoolean selected = new ObservableBoolean(false);

    public LanguageItemViewModel(BaseActivity context, Language language, boolean selected, Listener listener) {
        this.context = context;
        this.language = language;
        this.listener = listener;
        this.selected.set(selected);
    }

    public void selectLanguage(){
        listener.onLanguageSelected(language.getIdLangText());
        // Only this row's flag is set. Nothing here clears the flags of other rows.
        selected.set(true);
    }

    public String getLanguageName(){
        return language.getNameText();
    }

    public interface Listener{
        void onLanguageSelected(int idLang);
    }
}
