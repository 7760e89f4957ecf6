package unnamed

import android.content.Context

/**
 * The USSD code templates the business cloud sets per network and action (device settings
 * "ussdTemplates"), kept in "wonderstech_ussd_templates" under "<network code>.<action key>".
 */
class UssdTemplateStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("wonderstech_ussd_templates", Context.MODE_PRIVATE)

    /** The stored template, or null when none is set. */
    fun template(network: MobileNetwork, action: UssdAction): String? =
        prefs.getString(network.code + "." + action.key, null)

    fun setTemplate(network: MobileNetwork, action: UssdAction, template: String) {
        prefs.edit().putString(network.code + "." + action.key, template).apply()
    }
}
