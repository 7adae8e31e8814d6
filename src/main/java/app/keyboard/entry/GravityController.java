package app.keyboard.entry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.keyboard.theme.ThemeConfig;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.gravity.GravityView;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

import java.util.ArrayList;
import java.util.Random;

import theme.KeyboardTheme;

/**
 * Drops the theme's gravity icons into a GravityView over the keyboard and moves them with a JBox2D
 * world that follows the device's tilt. Pixel values are divided by scale to get world units.
 * The body building is the one of app.gravity.GravityController, joined here.
 */
public final class GravityController implements SensorEventListener, Choreographer.FrameCallback {

    /** Sent when the keyboard is laid out again; the world is rebuilt for the new size. */
    public static final String ACTION_REFRESH_KEYBOARD = "action_refresh_keyboard";

    public final Random random = new Random();
    public final float density = Resources.getSystem().getDisplayMetrics().density;
    public final float friction = 0.3f;
    /**
     * Pixels per world unit. A 200 px wide view at x = 100 has its center at 200 px, which becomes
     * 4.0.
     */
    public final float scale = 50.0f;
    public GravityView gravityView;
    public Context context;
    public SensorManager sensorManager;

    public Body leftWall;
    public Body rightWall;
    public Body topWall;
    public Body bottomWall;

    public World world;
    public boolean running = false;
    public float gravityX;
    public float gravityY = 10f;

    public int width = 0;
    public int height = 0;

    /** Rebuilds the world when the keyboard is refreshed (size or mode change). */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            world = null;
            if (gravityView != null) {
                gravityView.post(GravityController.this::createWorld);
            }
        }
    };

    /**
     * Adds one image per gravity icon of the theme to the view and registers the refresh receiver.
     * The world is built once the view has a size.
     */
    public void init(Context context, KeyboardTheme theme, GravityView view) {
        this.context = context;
        this.gravityView = view;
        ArrayList<?> icons = theme.getPopupKeys();
        for (Object item : icons) {
            ThemeConfig.GravityIcon icon = (ThemeConfig.GravityIcon) item;
            Drawable drawable = theme.getDrawable(icon.name);
            if (drawable == null) {
                continue;
            }
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(drawable);
            imageView.setTag(R.id.gravity_keyboard_view_circle_tag, icon.shape);
            if (icon.density > 0) {
                imageView.setTag(R.id.gravity_keyboard_view_density_tag, icon.density);
            }
            view.addView(imageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != width || b - t != height) {
                world = null;
                v.post(this::createWorld);
            }
        });
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(receiver, new IntentFilter(ACTION_REFRESH_KEYBOARD));
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        resume();
    }

    /** Stops the frame loop and the tilt sensor. */
    public void pause() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void resume() {
        if (running) {
            return;
        }
        running = true;
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        Choreographer.getInstance().postFrameCallback(this);
    }

    /** Builds the world, its walls and one body per child of the gravity view. */
    public void createWorld() {
        GravityView view = gravityView;
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        width = view.getWidth();
        height = view.getHeight();
        world = new World(new Vec2(gravityX, gravityY));
        createSideWalls();
        createTopBottomWalls();
        for (int i = 0; i < view.getChildCount(); i++) {
            launchViewBody(world, view.getChildAt(i));
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        World w = world;
        GravityView view = gravityView;
        if (w != null && view != null) {
            w.step(1f / 60f, 8, 3);
            for (int i = 0; i < view.getChildCount(); i++) {
                View child = view.getChildAt(i);
                Body body = (Body) child.getTag(R.id.gravity_keyboard_body_tag);
                if (body == null) {
                    continue;
                }
                Vec2 position = body.getPosition();
                child.setX(position.x * scale - child.getWidth() * 0.5f);
                child.setY(position.y * scale - child.getHeight() * 0.5f);
                child.setRotation((float) Math.toDegrees(body.getAngle()));
            }
        }
        Choreographer.getInstance().postFrameCallback(this);
    }

    /** Tilting the device turns gravity toward the lower side; screen y grows downward. */
    @Override
    public void onSensorChanged(SensorEvent event) {
        gravityX = -event.values[0];
        gravityY = event.values[1];
        if (world != null) {
            world.setGravity(new Vec2(gravityX, gravityY));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Creates one dynamic body per view, centered on the view. It stores the body in the view's
     * body tag and gives it a random push.
     */
    public void launchViewBody(World world, View view) {
        BodyDef def = new BodyDef();
        def.type = BodyType.DYNAMIC;
        def.position.x = (view.getX() + (float) view.getWidth() * 0.5f) / scale;
        def.position.y = (view.getY() + (float) view.getHeight() * 0.5f) / scale;
        Shape shape;
        // Views tagged as circles get a radius of half their width. Untagged views, or views
        // tagged false, get a box of half width by half height.
        Boolean isCircle = (Boolean) view.getTag(R.id.gravity_keyboard_view_circle_tag);
        if (isCircle != null && isCircle) {
            CircleShape circle = new CircleShape();
            circle.m_radius = ((float) view.getWidth() * 0.5f) / scale;
            shape = circle;
        } else {
            PolygonShape box = new PolygonShape();
            float boxHalfWidth = ((float) view.getWidth() * 0.5f) / scale;
            float boxHalfHeight = ((float) view.getHeight() * 0.5f) / scale;
            box.setAsBox(boxHalfWidth, boxHalfHeight);
            shape = box;
        }
        Float viewDensity = (Float) view.getTag(R.id.gravity_keyboard_view_density_tag);
        FixtureDef bodyFixtureDef = new FixtureDef();
        bodyFixtureDef.shape = shape;
        bodyFixtureDef.restitution = 0.3f;
        bodyFixtureDef.friction = friction;
        // A per-view density tag takes precedence over the display density.
        bodyFixtureDef.density = viewDensity != null ? viewDensity : density;
        Body body = world.createBody(def);
        body.createFixture(bodyFixtureDef);
        // Kept on the view so its body can be read back from it later.
        view.setTag(R.id.gravity_keyboard_body_tag, body);
        // Each component of the push is a whole number from -50 to 49.
        body.applyLinearImpulse(new Vec2(random.nextInt(100) - 50, random.nextInt(100) - 50), body.getPosition());
    }

    /**
     * Uses width, height and world, so all three must be set before this is called. Both walls
     * share one fixture definition.
     */
    public void createSideWalls() {
        float screenSizeMax = scale;
        // Always 1.0, because screenSizeMax equals scale.
        float wallWidth = screenSizeMax / scale;
        float wallHeight = height / scale;
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.STATIC;
        PolygonShape box = new PolygonShape();
        box.setAsBox(wallWidth, wallHeight);
        FixtureDef bodyFixtureDef = new FixtureDef();
        bodyFixtureDef.shape = box;
        bodyFixtureDef.density = 0.5f;
        bodyFixtureDef.restitution = 0.3f;
        bodyFixtureDef.friction = 0.5f;
        // Left
        bodyDef.position.x = -wallWidth;
        bodyDef.position.y = wallHeight;
        leftWall = world.createBody(bodyDef);
        leftWall.createFixture(bodyFixtureDef);
        // Right
        bodyDef.position.x = (float) (width) / scale + wallWidth;
        bodyDef.position.y = 0;
        rightWall = world.createBody(bodyDef);
        rightWall.createFixture(bodyFixtureDef);
    }

    /**
     * Same rule as the side walls: width, height and world must be set first. Top and bottom share
     * one fixture definition.
     */
    public void createTopBottomWalls() {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.STATIC;
        PolygonShape box = new PolygonShape();
        float screenSizeMax = scale;
        float wallWidth = (float) (width) / scale;
        float wallHeight = screenSizeMax / scale;
        box.setAsBox(wallWidth, wallHeight);
        FixtureDef bodyFixtureDef = new FixtureDef();
        bodyFixtureDef.shape = box;
        bodyFixtureDef.density = 0.5f;
        bodyFixtureDef.restitution = 0.3f;
        bodyFixtureDef.friction = 0.5f;
        // Top
        bodyDef.position.x = 0;
        bodyDef.position.y = -wallHeight;
        topWall = world.createBody(bodyDef);
        topWall.createFixture(bodyFixtureDef);
        // Bottom
        bodyDef.position.x = 0;
        bodyDef.position.y = (float) (height) / scale + wallHeight;
        bottomWall = world.createBody(bodyDef);
        bottomWall.createFixture(bodyFixtureDef);
    }
}
