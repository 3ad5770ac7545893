/*
 * Fragment that shows a looping syncing animation. It inflates its binding in onCreateView, builds
 * and starts the GIF in onStart, detaches and recycles it in onStop, and clears the binding in
 * onDestroyView.
 */
package com.lanvitix.lightify.ui.view.syncing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentSyncingActivityIndicatorBinding
import com.lanvitix.lightify.ui.view.base.BaseFragment

import dagger.android.support.AndroidSupportInjection

import pl.droidsonroids.gif.GifDrawable

class SyncingFragment : BaseFragment(), ISyncingContract.ISyncingMvpView {
    private lateinit var gifDrawable: GifDrawable
    private var _binding: FragmentSyncingActivityIndicatorBinding? = null

    /**
     * Gives non-null access to the binding, and throws if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Falls back to the simple name when the class has no canonical name.
         */
        val TAG = if (SyncingFragment::class.java!!.canonicalName != null)
            SyncingFragment::class.java.canonicalName
        else
            SyncingFragment::class.java.simpleName

        fun newInstance(): SyncingFragment {
            return SyncingFragment()
        }
    }

    override fun refresh(args: Bundle?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSyncingActivityIndicatorBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onStart() {
        super.onStart()
        gifDrawable = GifDrawable(resources, R.raw.gif_syncing_data)
        // In this GIF library a loop count of 0 makes the animation repeat without end.
        gifDrawable.loopCount = 0
        binding.gifSyncingData.setImageDrawable(gifDrawable)
    }

    override fun onStop() {
        super.onStop()
        // The drawable is removed from the view before it is recycled, so the view never draws a
        // recycled GIF.
        binding.gifSyncingData.setImageDrawable(null)
        gifDrawable.recycle()
    }

    override fun onBackPressed() {

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as Dagger's Android support expects for fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
