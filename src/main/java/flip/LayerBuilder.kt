/*
 * Builds the ordered list of GL layers for whichever flip resources are present, then records each
 * layer's texture ID in textureIds at the same index. The returned list is the shared layers
 * instance and is refilled on every call.
 */
package flip

import com.kk.flip.wallpaper.model.FlipGLLayer
import com.kk.flip.wallpaper.model.FlipResources
import com.moloco.sdk.internal.n0_2

/**
 * 纹理分层编排器。
 */
object LayerBuilder {

    /** 当前各层的纹理 ID 列表 */
    var textureIds: IntArray? = null

    /**
     * 组装层顺序：wallpaper -> top -> bottom -> left -> right。
     * 仅追加非空层，空层自动跳过。
     */
    fun buildLayers(res: FlipResources): ArrayList<FlipGLLayer> {
        val layers = layers
        // Clearing the reused list means a list returned by an earlier call changes to match the
        // latest resources.
        layers.clear()

        if (res.wallpaper != null)
            layers.add(FlipGLLayer(1, 0f, 1f))
        if (res.top != null)
            layers.add(FlipGLLayer(2, 0f, 1f))
        if (res.bottom != null)
            layers.add(FlipGLLayer(3, 0f, 1f))
        if (res.left != null)
            layers.add(FlipGLLayer(4, 0f, 1f))
        if (res.right != null)
            layers.add(FlipGLLayer(5, 0f, 1f))

        // 更新各层的 textureId 列表
        val ids = IntArray(layers.size)
        var i = 0
        val size = layers.size
        while (i < size) {
            ids[i] = layers[i].texturesId
            i++
        }
        textureIds = ids

        return layers
    }

    val layerFlow = lazy(n0_2(4))

    /** 复用的层列表 */
    val layers = ArrayList<FlipGLLayer>()
}
