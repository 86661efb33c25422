// Stand-in for Google's open-source licences screen (not served here): lists the libraries the app uses.
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

class OssLicensesMenuActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ListView(this).apply {
            adapter = ArrayAdapter(this@OssLicensesMenuActivity, android.R.layout.simple_list_item_1, LIBRARIES)
        })
    }

    companion object {
        /**
         * Shows a fixed list of names with no licence texts, while Google's screen lists the app's
         * bundled licences and opens each text.
         */
        val LIBRARIES = listOf(
            "AndroidX (Apache 2.0)", "Material Components (Apache 2.0)", "Kotlin, kotlinx (Apache 2.0)",
            "Ktor (Apache 2.0)", "OkHttp (Apache 2.0)", "Dagger (Apache 2.0)", "Glide (BSD, MIT, Apache 2.0)",
            "AndroidSVG (Apache 2.0)", "RecyclerView FastScroll (Apache 2.0)", "JWTDecode (MIT)",
            "AppAuth (Apache 2.0)", "Sentry (MIT)", "Flexbox (Apache 2.0)",
        )
    }
}
