/*
 * Runs a search screen in which a non-empty query is sent to SearchViewModel and the matching
 * people are listed. The query can be sent from the keyboard's search action or from the subtitle
 * text. initData wires up the input listeners and the result list first, then calls initViewModel.
 * From then on, each result emitted by searchLiveData replaces the adapter's whole list. Tapping a
 * row opens PersonalDetailActivity with that row's uid.
 */
package com.sytarex.phonelive.moudel.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.SearchBarBinding2 as ActivitySearchBinding
import com.sytarex.phonelive.moudel.personal.PersonalDetailActivity
import com.sytarex.phonelive.moudel.search.viewmodel.SearchViewModel
import com.sytarex.phonelive.utils.setOnClick

class SearchActivity:BaseActivity<ActivitySearchBinding>(ActivitySearchBinding::inflate){

    /**
     * Obtained through viewModels, so the same instance is kept across configuration changes and
     * keeps the last results.
     */
    private val searchViewModel by viewModels<SearchViewModel> ()

    private val searchAdapter by lazy {
        SearchAdapter()
    }

    companion object{
        /**
         * This is an extension inside the companion, so callers bring it into scope with
         * with(SearchActivity) { context.toSearchActivity() }, as this class does for
         * PersonalDetailActivity.
         */
        fun Context.toSearchActivity(){
            startActivity(Intent(this,SearchActivity::class.java))
        }
    }

    private fun initViewModel(){
        // The observer is tied to this activity's lifecycle, and each emission replaces the whole
        // list rather than appending to it.
        searchViewModel.searchLiveData.observe(this, Observer {
             searchAdapter.setList(it)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.searchInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // A null Editable counts as length 0. Typing "a" shows the clear icon, and
                // deleting back to "" hides it again.
                if (s?.length?:0 > 0){
                    binding.rightIcon.visibility = View.VISIBLE
                }else{
                    binding.rightIcon.visibility = View.GONE
                }
            }

        })
        // Returning true consumes the search action even when the input is empty, in which case
        // nothing is sent and the keyboard stays open. Other actions return false so the default
        // handling still runs.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                val inputText = binding.searchInput.text.toString()
                if (inputText.isNotEmpty()){
                    searchViewModel.search(inputText)
                    KeyboardUtils.hideSoftInput(binding.searchInput)
                }
                true
            }else{
                false
            }
        }

        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.fixSoftInputLeaks(this)

        binding.resultList.adapter = searchAdapter

        searchAdapter.setOnItemClickListener { _, view, position ->
            val searchPersonal = searchAdapter.data.get(position)
            val uid = searchPersonal.uid.toString()
            with(PersonalDetailActivity) { this@SearchActivity.toPersonalDetailActivity(uid) }
        }

        // Called after the adapter is attached, so the first emission already has a list to fill.
        initViewModel()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.rightIcon,binding.subtitleText,binding.leftIcon){
            when{
                it == binding.rightIcon -> {
                    // Clearing the text also fires afterTextChanged, which hides this icon.
                    binding.searchInput.setText("")
                }
                it == binding.subtitleText -> {
                    val inputText = binding.searchInput.text.toString()
                    // With an empty query, the subtitle acts as a close button instead of a search
                    // button.
                    if (inputText.isNotEmpty()){
                        searchViewModel.search(inputText)
                        KeyboardUtils.hideSoftInput(this)
                    }else{
                        finish()
                    }
                }
                it == binding.leftIcon -> {
                    finish()
                }
            }
        }
    }

}
