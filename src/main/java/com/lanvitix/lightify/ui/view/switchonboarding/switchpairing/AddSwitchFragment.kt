/*
 * Lists the three switch types (two, three and four buttons) in a RecyclerView and reports
 * selections to the injected presenter. On attach, the host activity is held as
 * IAddSwitchListener. onActivityCreated attaches the view to the presenter, builds the list and
 * its adapter, hooks up the click listener and fills the rows. A tapped row goes to the
 * presenter's onSwitchTypeSelected, and the presenter's view callbacks either rebuild the rows
 * with fresh counts or pass a bundle or a network error up to the activity.
 */
package com.lanvitix.lightify.ui.view.switchonboarding.switchpairing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentAddSwitchesBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.SwitchTypeEnum
import com.lanvitix.lightify.ui.models.SwitchTypeModel
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddSwitchAdapter
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.IAddSwichViewContract
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Class AddSwitch fragment is to add switch.
 */

class AddSwitchFragment : BaseFragment(), IAddSwichViewContract.IAddSwitchViewMvpView {
    private var _binding: FragmentAddSwitchesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var addSwitchListener: IAddSwitchListener

    @Inject
    lateinit var addSwitchPresenter: IAddSwichViewContract.IAddSwitchPresenter

    companion object {
        fun newInstance(): AddNodeFragment {
            return AddNodeFragment()
        }

        val TAG: String = AddNodeFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddSwitchesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs first, so addSwitchPresenter is set before onActivityCreated uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host activity must implement IAddSwitchListener; any other host makes this cast
        // throw ClassCastException.
        addSwitchListener = activity as IAddSwitchListener
    }

    /**
     * Method to get the presenter
     *
     * @return presenter
     */
    override fun getPresenter(): IAddSwichViewContract.IAddSwitchPresenter {
        return addSwitchPresenter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters here: the view is attached first, the adapter must exist before
        // initListeners and setSwitchesTypeValues cast it, and the row counts are read from the
        // presenter.
        addSwitchPresenter.attachView(this)
        initRecyclerView()
        initListeners()
        setSwitchesTypeValues()
    }

    private fun initListeners() {
        val recyclerObjectClickListener = object : OnRecyclerObjectClickListener<SwitchTypeModel> {
            // Only onItemClicked acts; row clicks do nothing, and long clicks return false so they
            // are not consumed.
            override fun onRowClicked(item: SwitchTypeModel, position: Int) {
            }

            override fun onItemLongClicked(item: SwitchTypeModel, position: Int): Boolean {
                return false
            }

            override fun onItemClicked(item: SwitchTypeModel, position: Int) {
                addSwitchPresenter.onSwitchTypeSelected(item, position)
            }
        }
        val adapter = binding.rvlistSwitchTypes.adapter as AddSwitchAdapter
        adapter.setListener(recyclerObjectClickListener)
    }


    /**
     * Method to initialize the recycler view which will hold all the switch types
     */
    private fun initRecyclerView() {
        binding.rvlistSwitchTypes.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvlistSwitchTypes.layoutManager = layoutManager
        binding.rvlistSwitchTypes.addItemDecoration(
            DividerItemDecoration(
                activity, DividerItemDecoration.VERTICAL
            )
        )
        // Uses the host activity as context and throws if the fragment has no activity.
        val adapter = AddSwitchAdapter(activity!!)
        binding.rvlistSwitchTypes.adapter = adapter
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    override fun navigateToPreviousScreen() {

    }

    override fun showLoadingBar() {

    }

    override fun hideLoadingBar() {

    }

    override fun onBackPressed() {

    }

    override fun refresh(data: Bundle?) {

    }

    override fun navigateToPairingInstructionActivity(data: Bundle) {
        // Passes the presenter's bundle on unchanged to the host activity, which opens the
        // instruction screen.
        addSwitchListener.navigateToAddSwitchInstruction(data)
    }

    private fun setSwitchList(switchList: ArrayList<SwitchTypeModel>) {
        // Reuses the adapter set in initRecyclerView; if none is set, this throws a
        // NullPointerException.
        val adapter = (binding.rvlistSwitchTypes.adapter as? AddSwitchAdapter)!!
        adapter.setItems(switchList)
        binding.rvlistSwitchTypes.adapter = adapter
    }

    private fun setSwitchesTypeValues() {
        // Rows are added in a fixed order (two, three, then four buttons), each with its label,
        // enum value and the presenter's current count for that type; for example, counts 1, 0 and
        // 2 give three rows carrying those values.
        val switchList = ArrayList<SwitchTypeModel>()
        val twoButtonSwitch = SwitchTypeModel(
            getString(R.string.lbl_two_btn_switch),
            SwitchTypeEnum.Two,
            addSwitchPresenter.getTwoButtonSwitchCount()
        )
        val threeButtonSwitch = SwitchTypeModel(
            getString(R.string.lbl_three_button_switch),
            SwitchTypeEnum.Three,
            addSwitchPresenter.getThreeButtonSwitchCount()
        )
        val fourButtonSwitch = SwitchTypeModel(
            getString(R.string.lbl_four_button_switch),
            SwitchTypeEnum.Four,
            addSwitchPresenter.getFourButtonSwitchCount()
        )
        switchList.add(twoButtonSwitch)
        switchList.add(threeButtonSwitch)
        switchList.add(fourButtonSwitch)
        setSwitchList(switchList)
    }

    /**
     * Each of the three set...ButtonSwitchType callbacks rebuilds all three rows, not only the
     * named type, so every count is read again.
     */
    override fun setTwoButtonSwitchType() {
        setSwitchesTypeValues()
    }

    override fun setThreeButtonSwitchType() {
        setSwitchesTypeValues()
    }

    override fun setFourButtonSwitchType() {
        setSwitchesTypeValues()
    }

    override fun showNetworkErrorMessage() {
        // Delegates to the host activity, which shows the base activity's network error message.
        addSwitchListener.showNetworkErrorMessageSwitch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    interface IAddSwitchListener {
        fun navigateToAddSwitchInstruction(switchType: Bundle)
        fun showNetworkErrorMessageSwitch()
    }
}
