/*
 * Built per sample by SMGameClient.movePlayer, which fills only the three gravity values and
 * leaves x, y and speed at 0. Only the x and y gravity values can be changed afterwards.
 */
package com.brinotor.smlibrary.entity;

/**
 * One motion sample handed to the games: the gravity (accelerometer) vector of the watch and the
 * derived movement x, y and speed.
 */
public class SMGameSensor {
    private float x_Gravity;
    private float y_Gravity;
    private float z_Gravity;
    private float x;
    private float y;
    private float speed;

    /**
     * Takes the gravity axes first, then the movement values; as all six are floats, swapping the
     * groups still compiles.
     */
    public SMGameSensor(float xGravity, float yGravity, float zGravity, float x, float y, float speed) {
        this.x_Gravity = xGravity;
        this.y_Gravity = yGravity;
        this.z_Gravity = zGravity;
        this.x = x;
        this.y = y;
        this.speed = speed;
    }

    public float getX_Gravity() {
        return x_Gravity;
    }

    public void setX_Gravity(float xGravity) {
        this.x_Gravity = xGravity;
    }

    public float getY_Gravity() {
        return y_Gravity;
    }

    public void setY_Gravity(float yGravity) {
        this.y_Gravity = yGravity;
    }

    public float getZ_Gravity() {
        return z_Gravity;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    public String toString() {
        return "SMGameSensor{x_Gravity=" + x_Gravity + ", y_Gravity=" + y_Gravity + ", z_Gravity=" + z_Gravity
                + ", x=" + x + ", y=" + y + ", speed=" + speed + '}';
    }
}
