// Stand-in for Minecraft's IntProperty.
package net.minecraft;

public class class_2758 {}
