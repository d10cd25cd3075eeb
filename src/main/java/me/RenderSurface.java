package me;

/** A surface a camera backend renders its preview into (see app.camera.CameraController). */
public interface RenderSurface {}
