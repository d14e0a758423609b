/*
 * Shows a maintenance message passed in the maintainceMessage extra, rendered from HTML. The
 * contact button only closes this screen.
 */
package com.bramezo.shortvdo.activitiesfs

import android.os.Build
import android.text.Html
import android.view.View
import com.bramezo.shortvdo.basefs.BaseActivityKFs
import com.bramezo.shortvdo.databinding.ActMaintenanceBdJFsBinding

class MaintenanceActivityFs : BaseActivityKFs() {
    private lateinit var binding: ActMaintenanceBdJFsBinding

    /**
     * binding must be assigned here, since observeViewModel reads the lateinit field and would
     * throw if it were unset.
     */
    override fun geViewBinding(): View = ActMaintenanceBdJFsBinding.inflate(layoutInflater).let {
        binding = it
        binding.root
    }

    override fun observeViewModel() {
        // API 24 and later take an explicit FROM_HTML_MODE_LEGACY flag; older versions use the
        // single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.maintenanceDescription.text =
            Html.fromHtml(intent.getStringExtra("maintainceMessage"), Html.FROM_HTML_MODE_LEGACY)
        else binding.maintenanceDescription.text =
            Html.fromHtml(intent.getStringExtra("maintainceMessage"))

        binding.btnContact.setOnClickListener {
            finish()
        }
    }
}
