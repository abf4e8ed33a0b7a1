// Stand-in for the editor host's SettingsHolderInterface (the host is not available).
package ly.img.android.pesdk.backend.model.state.manager

interface SettingsHolderInterface {
    fun <T> getSettingsModel(modelClass: Class<T>): T
}
