/*
 * Lets the user pick an image from a three-column grid and enables the next step only once an
 * image is chosen. The adapter reports its current selection through a listener, and the fragment
 * writes the first selected item, or null when nothing is selected, into the shared
 * RealAuthViewModel's img. An observer on img then switches the next button on or off. Activity
 * results are passed on to the adapter.
 */
package com.dev.maskdating.home.realauth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dev.maskdating.R
import com.dev.maskdating.data.remote.RemoteUploadImg
import com.dev.maskdating.databinding.FragmentAuthUpdateBinding
import com.dev.maskdating.details.AlbumDecoration
import com.dev.maskdating.home.adapters.UploadImgAdapter

class UploadFragment : Fragment() {

    private lateinit var binding: FragmentAuthUpdateBinding
    private lateinit var realAuthViewModel: RealAuthViewModel
    /**
     * Created once with the fragment itself, so the same adapter instance is attached again
     * whenever the view is recreated.
     */
    private var adapter = UploadImgAdapter(fragment = this)

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthUpdateBinding.inflate(inflater, container, false)
        // Because getViewModelStore returns the activity's store, this provider hands back the
        // same RealAuthViewModel that any other fragment of this activity gets, so the chosen image
        // outlives this fragment.
        realAuthViewModel = ViewModelProvider(this).get(RealAuthViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, and LiveData resends its latest value, so a recreated view
        // gets the button state for the current selection.
        realAuthViewModel.img.observe(viewLifecycleOwner, {
            binding.next.isEnabled = (it != null)
        })

        binding.next.setOnClickListener {
            findNavController().navigate(R.id.action_nav_auth_update_to_nav_auth_video)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(AlbumDecoration())

        adapter.setListenerSelected(object : UploadImgAdapter.OnSelectedItemChangeListener {
            override fun onChange(selected: List<RemoteUploadImg>) {
                // Only the first selected item is kept: a selection of three stores selected[0].
                // An empty list stores null, which disables next. postValue applies the change
                // later on the main thread.
                if (selected.isNotEmpty()) {
                    realAuthViewModel.img.postValue(selected[0])
                } else {
                    realAuthViewModel.img.postValue(null)
                }
            }
        })
        Log.d("Seven", "onViewCreated Upload")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment handles no result itself; every result goes to the adapter.
        adapter.onActivityResult(requestCode, resultCode, data)
    }

    override fun getViewModelStore(): ViewModelStore {
        // Share view models with the host activity
        return requireActivity().viewModelStore
    }
}
