// Stand-in for the editor host's ImageSize (the host is not available).
package ly.img.android.pesdk.backend.model

class ImageSize(val width: Int, val height: Int)
