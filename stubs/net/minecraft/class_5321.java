// Stand-in for Minecraft's RegistryKey: its component is getValue.
package net.minecraft;

public record class_5321<T>(class_2960 method_29177) {}
