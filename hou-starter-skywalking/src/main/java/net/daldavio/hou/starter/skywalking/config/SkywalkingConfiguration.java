/*
 * Empty class with no fields, methods or annotations.
 */
package net.daldavio.hou.starter.skywalking.config;

public class SkywalkingConfiguration {
}
