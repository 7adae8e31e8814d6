package util.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF

import androidx.annotation.DrawableRes

fun Resources.decodeResource(@DrawableRes resource: Int): Bitmap? {

    val opts = BitmapFactory.Options().apply {
        inTargetDensity = 0
    }

    // Returns null when the resource cannot be decoded as a bitmap.
    return BitmapFactory.decodeResource(this@decodeResource, resource, opts)
}


/**
 * @param p1 Vertex 1 of the triangle
 * @param p2 Vertex 2 of the triangle
 * @param p3 Vertex 3 of the triangle
 * @param test The point to test
 *
 * @return Whether the test point is inside the triangle or not.
 */
fun isPointInTriangle(
    p1: PointF,
    p2: PointF,
    p3: PointF,
    test: PointF
): Boolean {


    val d1 = PointF(test.x - p1.x, test.y - p1.y)
    val d2 = PointF(test.x - p2.x, test.y - p2.y)
    val d3 = PointF(test.x - p3.x, test.y - p3.y)


    // Each value is the cross product of the vectors from two vertices to the test point. For
    // (0,0), (1,0), (0,1) and test (0.25,0.25), this gives 0.25, 0.5 and 0.25.
    val crossProduct1 = d1.x * d2.y - d1.y * d2.x
    val crossProduct2 = d2.x * d3.y - d2.y * d3.x
    val crossProduct3 = d3.x * d1.y - d3.y * d1.x

    // Equal signs mean the point is on the same side of all three edges, whatever the vertex
    // winding.
    val allNegative = crossProduct1 <= 0 && crossProduct2 <= 0 && crossProduct3 <= 0
    val allPositive = crossProduct1 >= 0 && crossProduct2 >= 0 && crossProduct3 >= 0
    return allNegative || allPositive
}
