package property.delegate

class DefaultHolder {
    companion object {
        val instance = DefaultHolder()
    }
}
