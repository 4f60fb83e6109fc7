package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** The info tab: account row, stores, follow us, customer service and the shop's content pages */
public class InfoFragment extends BaseFragment implements MainMenuViewModel.Callback {

    private DetailBaseBinding2 binding;
    private PageListAdapter adapter;
    private MainMenuViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingUtil.inflate(inflater, R.layout.fragment_info, container, false);
        // The list starts empty; pages arrive through onItemsLoaded.
        adapter = new PageListAdapter(getBaseActivity(), new ArrayList<MenuItem2>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // A guest gets the login row, a logged-in user the profile row
        viewModel = new MainMenuViewModel(getBaseActivity(), this, !AuthStorage.isLogged(getActivity()));
        binding.setViewModel(viewModel);
        viewModel.refreshList();
        return binding.getRoot();
    }

    /** Back from the login screen (or after a logout) the account row follows the login state. */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.setEnabled(!AuthStorage.isLogged(getActivity()));
    }

    @Override
    public void onItemsLoaded(List<MenuItem2> contentList) {
        // Drops a result that arrives after the fragment has left its activity.
        if (isAdded()) adapter.setPages(contentList);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The activity is told after the fragment has detached.
        getBaseActivity().onFragmentDetached(this);
    }
}
