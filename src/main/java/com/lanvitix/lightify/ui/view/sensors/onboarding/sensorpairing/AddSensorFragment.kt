/*
 * Shows the sensor types a user can add, each with the number of that type already present, and
 * passes a tapped type to the presenter. In onActivityCreated, the presenter is attached before
 * the RecyclerView, listener and rows are set up. The presenter calls setMotionSensorType or
 * setContactSensorType when a count changes, and either call rebuilds the whole list. A selection
 * comes back through navigateToPairingInstructionActivity and is forwarded to the host activity,
 * which must implement IAddSensorListener.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentAddSensorsBinding
import com.lanvitix.lightify.r2.domain.uimodel.SensorTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.SensorTypeModel
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AddSensorFragment : BaseFragment(), IAddSensorViewContract.IAddSensorViewMvpView {

    /**
     * Set in onAttach by casting the host activity, so a host that does not implement
     * IAddSensorListener fails there with a ClassCastException.
     */
    private lateinit var addSensorListener: IAddSensorListener

    @Inject
    lateinit var addSensorPresenter: IAddSensorViewContract.IAddSensorPresenter

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentAddSensorsBinding? = null
    private val binding: FragmentAddSensorsBinding
        get() = _binding!!

    /**
     * Callbacks that the hosting activity implements, so the fragment can navigate and show errors
     * without starting activities itself.
     */
    interface IAddSensorListener {
        fun navigateToAddSensorInstruction(sensorType: Bundle)
        fun showNetworkErrorMessageSwitch()
    }

    companion object {

        val TAG = AddNodeFragment::class.java.canonicalName ?: AddNodeFragment::class.java.simpleName

        fun newInstance(): AddNodeFragment {
            return AddNodeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAddSensorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so addSensorPresenter is set well before
        // onActivityCreated uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        addSensorListener = activity as IAddSensorListener
    }

    override fun getPresenter(): com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.IAddSensorViewContract.IAddSensorPresenter? {
        return addSensorPresenter
    }

    override fun navigateToPreviousScreen() {
    }

    override fun showLoadingBar() {
    }

    override fun hideLoadingBar() {
    }

    /**
     * The hosting activity shows the error, not the fragment.
     */
    override fun showNetworkErrorMessage() {
        addSensorListener.showNetworkErrorMessageSwitch()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }


    override fun refresh(data: Bundle?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Presenter callbacks use mvpView with !!, so the view must be attached before the
        // presenter can report anything.
        addSensorPresenter.attachView(this)
        // initListeners casts the adapter that initRecyclerView installs, and setSensorTypeValues
        // fills that same adapter, so this order must be kept.
        initRecyclerView()
        initListeners()
        setSensorTypeValues()
    }

    override fun onBackPressed() {
    }

    /**
     * Initialise Clicklisteners and BaseRV addListener
     */
    private fun initListeners() {

        // Only onItemClicked does anything; row clicks are ignored, and long clicks return false,
        // so they are not consumed.
        val rvListener = object : OnRecyclerObjectClickListener<SensorTypeModel> {

            override fun onItemClicked(item: SensorTypeModel, position: Int) {
                // The presenter checks connectivity before it navigates.
                addSensorPresenter.onSensorTypeSelected(item, position)
            }

            override fun onRowClicked(item: SensorTypeModel, position: Int) {
            }

            override fun onItemLongClicked(item: SensorTypeModel, position: Int): Boolean {
                return false
            }
        }
        (binding.rvlistSensorTypes.adapter as AddSensorAdapter).setListener(rvListener)
    }

    /**
     * Method to initialise RecyclerView with layout manager, divider and adapter
     */
    private fun initRecyclerView() {

        // improve performance if data list size is fixed
        binding.rvlistSensorTypes.setHasFixedSize(true)

        // set linear layout manager
        val llm = LinearLayoutManager(activity)
        binding.rvlistSensorTypes.layoutManager = llm

        // adding divider line for list items
        binding.rvlistSensorTypes.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
        // initialise adapter with activity context
        val adapter = AddSensorAdapter(activity!!)
        // The adapter is created once here, and later list updates reuse it through setSensorList.
        binding.rvlistSensorTypes.adapter = adapter
    }

    override fun navigateToPairingInstructionActivity(data: Bundle) {
        addSensorListener.navigateToAddSensorInstruction(data)
    }

    /**
     * Method to set the sensor list to the adapter
     */
    private fun setSensorList(sensorList: ArrayList<SensorTypeModel>) {
        // The safe cast followed by !! requires initRecyclerView to have installed an
        // AddSensorAdapter already; otherwise this throws.
        val adapter = binding.rvlistSensorTypes.adapter as? AddSensorAdapter
        adapter!!.setItems(sensorList)
        binding.rvlistSensorTypes.adapter = adapter
    }

    /**
     * Method to set the sensor types to the adapter
     */
    private fun setSensorTypeValues() {
        // The list is rebuilt from the presenter's current counts on every call. Before any node
        // list arrives, both rows carry 0. After the presenter counts two motion sensors, the
        // motion row carries 2 and the contact row still carries 0.
        val sensorList = ArrayList<SensorTypeModel>()

        val contactSensor = SensorTypeModel(
            getString(R.string.lbl_contact_sensor),
            SensorTypeEnum.ContactSensor,
            addSensorPresenter.getContactSensorCount()
        )
        val motionSensor = SensorTypeModel(
            getString(R.string.lbl_motion_sensor),
            SensorTypeEnum.MotionSensor,
            addSensorPresenter.getMotionSensorCount()
        )
        sensorList.add(contactSensor)
        sensorList.add(motionSensor)
        setSensorList(sensorList)
    }

    /**
     * Both callbacks rebuild both rows, because every count is read fresh from the presenter.
     */
    override fun setMotionSensorType() {
        setSensorTypeValues()
    }

    override fun setContactSensorType() {
        setSensorTypeValues()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

}
