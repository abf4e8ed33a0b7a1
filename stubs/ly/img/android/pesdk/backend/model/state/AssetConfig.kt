// Stand-in for the editor host's AssetConfig (the host is not available): the assets by id.
package ly.img.android.pesdk.backend.model.state

import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

class AssetConfig : ImglySettings() {
    val assetMap = LinkedHashMap<String, AbstractAsset>()

    fun addAsset(vararg assets: AbstractAsset) = assets.forEach { assetMap[it.id] = it }
}
