package serializers

/**
 * The annotations of a serialized class, which ViewActionHandler's last kind copies into the
 * class descriptor it builds.
 */
class SerialDescriptorHolder(val annotations: List<Annotation> = emptyList())
