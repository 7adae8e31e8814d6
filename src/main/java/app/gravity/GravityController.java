/*
 * Turns Android views into bodies in the world and builds four wall bodies around a width by
 * height area, converting pixels to world units by dividing by scale (50). launchViewBody places a
 * DYNAMIC body at a view's center and picks its shape from the view's circle tag. It takes density
 * from the view's density tag or else the screen density, stores the body back on the view under
 * the body tag and passes the body a random pair. The wall methods read the world, width and
 * height fields, so those must be set before they are called; launchViewBody uses the world it is
 * given instead.
 */
package app.gravity;

import android.content.res.Resources;
import android.view.View;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.gravity.GravityView;

import el0.e_2;
import el0.f_2;

import fl0.j_2;

import gl0.a_2;
import gl0.b_2;
import gl0.c_2;
import gl0.g_2;
import gl0.m_2;

import java.util.Random;

public final class GravityController {

    public final Random random = new Random();
    /**
     * Screen pixel density, used as the fixture density for any view that has no density tag.
     */
    public final float density = Resources.getSystem().getDisplayMetrics().density;
    public final float friction = 0.3f;
    /**
     * Pixels per world unit: every pixel position and size in this class is divided by it.
     */
    public final float scale = 50.0f;
    public final GravityView gravityView;

    public a_2 leftWall;
    public a_2 rightWall;
    public a_2 topWall;
    public a_2 bottomWall;

    public m_2 world;
    public boolean running = true;
    public float gravityX;
    public float gravityY;

    public int width = 0;
    public int height = 0;
    public int offsetX = 0;
    public int offsetY = 0;

    public GravityController(GravityView view) {
        gravityView = view;
    }

    public void launchViewBody(m_2 world, View view) {
        b_2 def = new b_2();
        def.a = c_2.DYNAMIC;
        // Center of the view in world units: a view at x = 100 with width 200 gives (100 + 100) /
        // 50 = 4.
        def.b.a = (float)(view.getX() + (float)view.getWidth() * 0.5f) / scale;
        def.b.b = (float)(view.getY() + (float)view.getHeight() * 0.5f) / scale;
        f_2 shape;
        // Only a tag holding Boolean.TRUE selects the round shape; a missing or false tag gives a
        // box. A tag of another type makes the cast throw.
        Boolean isCircle = (Boolean) view.getTag(R.id.gravity_keyboard_view_circle_tag);
        if (isCircle != null && isCircle) {
            el0.b_2 body = new el0.b_2();
            // Set from half the view width only, so the view's height plays no part for round
            // views.
            body.b = ((float)view.getWidth() * 0.5f) / scale;
            shape = body;
        } else {
            e_2 body = new e_2();
            float boxHalfWidth = ((float)view.getWidth() * 0.5f) / scale;
            float boxHalfHeight = ((float)view.getHeight() * 0.5f) / scale;
            body.e(boxHalfWidth, boxHalfHeight);
            shape = body;
        }
        Float viewDensity = (Float) view.getTag(R.id.gravity_keyboard_view_density_tag);
        g_2 bodyFixtureDef = new g_2();
        bodyFixtureDef.a = shape;
        bodyFixtureDef.b = 0.3f;
        bodyFixtureDef.c = friction;
        // A view's own density tag takes priority over the screen density.
        bodyFixtureDef.d = viewDensity != null ? viewDensity : density;
        a_2 body = world.b(def);
        body.c(bodyFixtureDef);
        view.setTag(R.id.gravity_keyboard_body_tag, body);
        // Each nextInt(100) - 50 lies in -50..49, so both components of the pair are random
        // integers in that range, passed together with body.d.a.
        body.b(new j_2(random.nextInt(100) - 50, random.nextInt(100) - 50), body.d.a);
    }

    public void createSideWalls() {
        float screenSizeMax = scale;
        // Always 1 world unit, because screenSizeMax equals scale; wallHeight is the height in
        // world units, e.g. 600 px gives 12.
        float wallWidth = screenSizeMax / scale;
        float wallHeight = height / scale;
        b_2 bodyDef = new b_2();
        bodyDef.a = c_2.STATIC;
        e_2 body = new e_2();
        body.e(wallWidth, wallHeight);
        g_2 bodyFixtureDef = new g_2();
        bodyFixtureDef.a = body;
        bodyFixtureDef.d = 0.5f;
        bodyFixtureDef.b = 0.3f;
        bodyFixtureDef.c = 0.5f;
        // Left
        {
            // The left wall sits one wallWidth left of x = 0, at y = wallHeight (12 for a 600 px
            // height).
            bodyDef.b.a = -wallWidth;
            bodyDef.b.b = wallHeight;
            leftWall = world.b(bodyDef);
            leftWall.c(bodyFixtureDef);
        }
        // Right
        {
            // The right wall sits one wallWidth past the right edge: width 1080 gives 1080 / 50 +
            // 1 = 22.6, at y = 0. It reuses the same bodyDef and fixture.
            bodyDef.b.a = (float)(width) / scale + wallWidth;
            bodyDef.b.b = 0;
            rightWall = world.b(bodyDef);
            rightWall.c(bodyFixtureDef);
        }
    }

    public void createTopBottomWalls() {
        b_2 bodyDef = new b_2();
        bodyDef.a = c_2.STATIC;
        e_2 body = new e_2();
        float screenSizeMax = scale;
        // Horizontal walls use the width in world units (1080 px gives 21.6) and a fixed 1 unit
        // for the other size.
        float wallWidth = (float)(width) / scale;
        float wallHeight = screenSizeMax / scale;
        body.e(wallWidth, wallHeight);
        g_2 bodyFixtureDef = new g_2();
        bodyFixtureDef.a = body;
        bodyFixtureDef.d = 0.5f;
        bodyFixtureDef.b = 0.3f;
        bodyFixtureDef.c = 0.5f;
        // Top
        bodyDef.b.a = 0;
        bodyDef.b.b = -wallHeight;
        topWall = world.b(bodyDef);
        topWall.c(bodyFixtureDef);
        // Bottom
        bodyDef.b.a = 0;
        // The bottom wall sits one wallHeight below the lower edge: height 600 gives 12 + 1 = 13.
        // The same bodyDef is reused with only its coordinates changed.
        bodyDef.b.b = (float)(height) / scale + wallHeight;
        bottomWall = world.b(bodyDef);
        bottomWall.c(bodyFixtureDef);
    }
}
