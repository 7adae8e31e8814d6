package app.model

/**
 * @param value The object in the validator
 * @param verificationMode Mode passed on to a failed validation
 * @param logger The logger passed on to a failed validation
 */
class ValidValue<T: Any>(
    override val value: T,
    val verificationMode: Validator.VerificationMode,
    val logger: Holder
) : Validator<T>() {

    val tag = "p"

    /**
     * A passing check returns this object, so chained checks go on; a failing one returns a
     * FailedValidation.
     */
    override fun check(message: String, condition: ((T) -> Boolean)): Validator<T> {
        return if (condition(value))
            this
        else
            FailedValidation(value, tag, message, logger, verificationMode)
    }
}
