/*
 * Shows a dialog that cannot be cancelled, with one titled auto-complete input per subtitle, each
 * offering that row's hint list as suggestions, and hands the trimmed entries to complete once
 * every input has text. The results list holds one slot per subtitle. Each row's text watcher
 * writes its slot by adapter position, and the complete button reads all slots before closing. The
 * dialog closes only through ivClose or a successful complete.
 */
package com.tech.ledscreen.feature.ai

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.tech.ledscreen.R
import com.tech.ledscreen.databinding.DialogAiTextInputBinding
import io.solvario.basic.core.KeyBoardUtils
import io.solvario.basic.core.builder.DialogBuilder
import io.solvario.basic.core.ktx.click

fun Context.aiCompleteTextDialog(
    subtitles: List<String>?,
    hints: List<List<String>>?,
    complete: (List<String>) -> Unit
) {

    // One empty slot per subtitle; an empty slot means the input is still unfilled
    val results = mutableListOf<String>()
    // With null subtitles, results stays empty, so the complete check finds no empty slot and
    // complete receives an empty list at once.
    subtitles?.forEach { _ ->
        results.add("")
    }

    val binding = DialogAiTextInputBinding.inflate(LayoutInflater.from(this))

    val dialog = DialogBuilder.get(this).setCancelable(false).setCanceledOnTouchOutside(false)
        .setWidth(0.8f).build(binding.root)


    val inputAdapter by lazy {
        object : BaseQuickAdapter<String, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: String?
            ) {
                holder.setText(R.id.tvTitle, item.toString())
                val view = holder.getView<AppCompatAutoCompleteTextView>(R.id.edInput)
                // hints must be non-null and hold an entry for every row position, because the
                // cast to a non-null list fails otherwise.
                val value = hints?.get(position) as MutableList<String>
                view.setAdapter(
                    ArrayAdapter(
                        context,
                        android.R.layout.simple_list_item_1, value
                    )
                )
                view.threshold = 0
                // A rebound row drops the watcher of its earlier position, kept in its tag.
                (view.tag as? TextWatcher)?.let { view.removeTextChangedListener(it) }
                // The new watcher is stored in the view's tag, so the next bind of this view can
                // remove it.
                view.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Trimming means an input of only spaces stores an empty string and keeps
                        // its slot unfilled; for example, "  red " stores "red".
                        s?.trim()?.let {
                            results[position] = it.toString()
                        }
                    }

                }.also { view.tag = it })
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_input, parent)
            }

        }
    }


    binding.rvInput.layoutManager = LinearLayoutManager(this)
    binding.rvInput.adapter = inputAdapter
    // Row i's watcher writes results[i], so the finished list keeps the order of subtitles.
    inputAdapter.submitList(subtitles)


    binding.ivClose.click {
        dialog.dismiss()
    }

    binding.ivComplete.click {
        // Any unfilled slot makes the tap do nothing, and the dialog stays open.
        if (results.contains("")) {
            return@click
        }
        // The results list itself is passed, not a copy made here.
        complete(results)
        KeyBoardUtils.hideKeyboard(binding.root)
        dialog.dismiss()
    }


}
