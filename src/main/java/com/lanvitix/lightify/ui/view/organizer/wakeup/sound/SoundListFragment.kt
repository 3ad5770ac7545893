/*
 * Shows the list of sounds and keeps one row highlighted. newInstance stores the starting sound id
 * in the arguments. onViewCreated attaches the injected presenter, passes it that id, and then
 * builds the list. The presenter answers through setSoundList and setSelectedSoundItem, which
 * clear and reapply the adapter selection. setSelectedSoundItem also tells the host activity
 * through SoundListFragmentListener. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup.sound

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvitix.lightify.databinding.FragmentSoundListBinding
import com.lanvitix.lightify.r2.domain.uimodel.SoundModel
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class SoundListFragment : BaseFragment(), SoundListFragmentContract.ISoundListFragmentMVPView {
    private var _binding: FragmentSoundListBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    private lateinit var soundListAdapter: SoundListAdapter
    private var fragmentListener: SoundListFragmentListener? = null

    @Inject
    lateinit var soundListFragmentPresenter: SoundListFragmentContract.ISoundListFragmentPresenter

    companion object {
        fun newInstance(selectedSoundId: Int): SoundListFragment {
            val bundle = Bundle().apply {
                putInt(
                    "SELECTED_SOUND_ID",
                    selectedSoundId
                )
            }
            return SoundListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order dagger-android uses for support
        // fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // SoundListFragmentListener.
        fragmentListener = activity as SoundListFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSoundListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        soundListFragmentPresenter.attachView(this)
        // The lookup defaults to 1. newInstance always stores this key, so the default only
        // applies to instances created another way.
        soundListFragmentPresenter.setCurrentSoundId(
            arguments!!.getInt(
                "SELECTED_SOUND_ID",
                1
            )
        )
        initView()
    }

    private fun initView() {
        binding.rvSounds.layoutManager = LinearLayoutManager(activity)
        soundListAdapter = SoundListAdapter(context!!)
        binding.rvSounds.addItemDecoration(BorderItemDecoration(context!!))
        binding.rvSounds.adapter = soundListAdapter
        soundListAdapter.setListener(object :
            OnRecyclerObjectClickListener<SoundModel> {
            // A tap only goes to the presenter. The highlight changes when the presenter calls
            // setSelectedSoundItem back.
            override fun onItemClicked(item: SoundModel, position: Int) {
                soundListFragmentPresenter.onSoundSelect(item,position)
            }

            // Returning true consumes long presses without doing anything.
            override fun onItemLongClicked(item: SoundModel, position: Int): Boolean {
                return true
            }

            override fun onRowClicked(item: SoundModel, position: Int) {
            }
        })
    }

    override fun getPresenter(): SoundListFragmentContract.ISoundListFragmentPresenter = soundListFragmentPresenter

    override fun setSoundList(soundList: List<SoundModel>, soundId: Int) {
        // Clearing first keeps a single row selected. select matches getId strings, so soundId 3
        // highlights the row whose id is "3".
        soundListAdapter.deselectAll()
        soundListAdapter.setItems(soundList)
        soundListAdapter.select(soundId.toString())
        // A full refresh redraws every row so the old highlight disappears.
        soundListAdapter.notifyDataSetChanged()
    }

    override fun setSelectedSoundItem(item: SoundModel) {
        soundListAdapter.deselectAll()
        soundListAdapter.select(item.soundId.toString())
        soundListAdapter.notifyDataSetChanged()
        fragmentListener?.currentSelectedSound(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held.
        _binding = null
    }

    override fun onBackPressed() {
    }

    override fun refresh(data: Bundle?) {

    }

    interface SoundListFragmentListener {
        fun currentSelectedSound(item: SoundModel)
    }
}
