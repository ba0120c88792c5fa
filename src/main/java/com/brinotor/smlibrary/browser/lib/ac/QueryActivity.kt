/*
 * Search-entry screen that watches the edit field, showing a clear button and classifying the text
 * as a web address or a search term. executeSearch then hides the keyboard, turns the text into a
 * search URL tagged with isSearch=true, hands it back to the caller as the "searchUri" extra with
 * RESULT_OK, and closes. Leaving the screen plays the transition on the back button, while onPause
 * suppresses the default window animation.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil

import com.brinotor.smlibrary.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.ada.HotListAda
import com.brinotor.smlibrary.browser.lib.utils.WebPageHelper
import com.brinotor.smlibrary.browser.lib.utils.addQuery
import com.brinotor.smlibrary.browser.lib.utils.intent.bundle
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.databinding.ActivityQueryBinding

class QueryActivity : BaseActivity<ActivityQueryBinding>() {

    private val url: String by bundle(defValue = "")

    private val mInputMethodManager by lazy {
        // Cast is unchecked: getSystemService must hand back the input method service for this context,
        // otherwise first access throws.
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Updated on every non-empty edit and again in executeSearch; clearing the field leaves the
     * last value in place.
     */
    private var isURL = false // 记录输入法框当前是网址还是搜索

    private val mGameAda by lazy {
        HotListAda()
    }

    override fun initView(savedInstanceState: Bundle?) {

        with(mBind.editText) {

            // 监听输入文字的变化
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // A null Editable is ignored. Empty text only hides the clear button, using
                // INVISIBLE so the layout keeps its space. Non-empty text counts as a URL if
                // either the Patterns.WEB_URL matcher or URLUtil.isValidUrl accepts it, so plain
                // words with no domain form leave isURL false.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (!TextUtils.isEmpty(it)) {
                            mBind.clearText.visibility = View.VISIBLE
                            // 输入的网址
                            isURL = Patterns.WEB_URL.matcher(it).matches() || URLUtil.isValidUrl(
                                it.toString()
                            )
                        } else {
                            mBind.clearText.visibility = View.INVISIBLE
                        }
                    }
                }
            })
        }

        // finishAfterTransition lets any shared-element exit transition run before the activity
        // goes away.
        mBind.backButton.onClick { finishAfterTransition() }
    }

    override fun onPause() {
        super.onPause()
        // 覆盖返回动画
        overridePendingTransition(0, 0)
    }

    /**
     * Returns the query to the caller as an activity result instead of loading it here, so the
     * caller must start this screen for a result to read "searchUri".
     */
    private fun executeSearch(data: String) {
        // 如果要查询的字符串为空，不进行跳转
        if (data.isEmpty()) {
            return
        }
        // 关闭键盘
        if (mInputMethodManager.isActive) {
            mInputMethodManager.hideSoftInputFromWindow(mBind.editText.windowToken, 0)
        }
        // 判断输入内容是否为网址
        isURL = Patterns.WEB_URL.matcher(data).matches() || URLUtil.isValidUrl(data)
        // The appended isSearch=true query parameter lets the receiving page tell a search result
        // apart from a directly typed address.
        val builder =
            WebPageHelper.getSearchUrl(data).addQuery("isSearch" to true)// 加个参数用于区分搜索页面
        val intent = Intent().apply {
            putExtra("searchUri", builder)
        }
        setResult(Activity.RESULT_OK, intent)
        finishAfterTransition()
    }
}
